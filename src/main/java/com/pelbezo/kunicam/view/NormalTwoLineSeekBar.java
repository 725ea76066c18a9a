package com.pelbezo.kunicam.view;

import android.content.Context;
import android.util.AttributeSet;

import upink.camera.com.commonlib.TwoLineSeekBar;

/**
 * The edit screen's seek bar: tells its listener each value the user moves it to.
 */
public class NormalTwoLineSeekBar extends TwoLineSeekBar {

    public interface OnSeekChangeListener {
        void onSeekChanged(float value);
    }

    private OnSeekChangeListener listener;

    public NormalTwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onValueChanged(float value) {
        super.onValueChanged(value);
        if (listener != null) {
            listener.onSeekChanged(value);
        }
    }
}
