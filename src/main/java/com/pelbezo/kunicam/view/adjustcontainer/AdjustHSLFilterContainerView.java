/*
 * Binds the base panel to HSL, labelling its parameters Hue, Saturation and Lightness by index; at
 * most three may come back.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FilterType;

/**
 * The HSL tool: hue, saturation and lightness.
 */
public class AdjustHSLFilterContainerView extends AdjustFilterContainerView {
    public AdjustHSLFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.HSL, "Hue", "Saturation", "Lightness");
    }
}
