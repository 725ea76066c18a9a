/*
 * Binds the base panel to COLORM, labelling its parameters Red, Green and Blue by index; the type
 * must give at most three.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FilterType;

/**
 * The RGB tool: a multiplier per channel.
 */
public class AdjustColorMulFilterContainerView extends AdjustFilterContainerView {
    public AdjustColorMulFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.COLORM, "Red", "Green", "Blue");
    }
}
