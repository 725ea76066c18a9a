package com.pelbezo.kunicam.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A tab button: the selected tab is drawn opaque and slightly enlarged, the others dimmed.
 */
public class AnimateButton extends AppCompatTextView {

    public AnimateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0.5f);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        float scale = selected ? 1.1f : 1f;
        animate().alpha(selected ? 1f : 0.5f).scaleX(scale).scaleY(scale).setDuration(150).start();
    }
}
