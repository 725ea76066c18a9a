package com.pelbezo.kunicam.view;

import android.content.Context;
import android.util.AttributeSet;

import upink.camera.com.commonlib.TwoLineSeekBar;

/**
 * The edit screen's seek bar; its listener is the same as the base bar's.
 */
public class NormalTwoLineSeekBar extends TwoLineSeekBar {

    public NormalTwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekChangeListener(OnSeekChangeListenerNew listener) {
        setOnSeekChangeListenerNew(listener);
    }
}
