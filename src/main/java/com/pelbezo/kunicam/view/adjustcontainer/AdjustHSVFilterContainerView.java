/*
 * Binds the base panel to HSV, labelling its parameters Hue, Saturation and Value by index; at
 * most three may come back.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FilterType;

/**
 * The HSV tool: hue, saturation and value.
 */
public class AdjustHSVFilterContainerView extends AdjustFilterContainerView {
    public AdjustHSVFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.HSV, "Hue", "Saturation", "Value");
    }
}
