/*
 * Binds the base panel to COLORBALANCE, labelling its parameters Red, Green and Blue by index, so
 * the type must give at most three.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FilterType;

/**
 * The colour balance tool: a shift per channel.
 */
public class AdjustColorBalanceFilterContainerView extends AdjustFilterContainerView {
    public AdjustColorBalanceFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.COLORBALANCE, "Red", "Green", "Blue");
    }
}
