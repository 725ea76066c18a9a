/*
 * Binds the base panel to WHITEBALNACE, labelling its parameters Temperature and Tint by index;
 * the type must give at most two.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FilterType;

/**
 * The white balance tool: temperature and tint.
 */
public class AdjustWhitebalanceFilterContainerView extends AdjustFilterContainerView {
    public AdjustWhitebalanceFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.WHITEBALNACE, "Temperature", "Tint");
    }
}
