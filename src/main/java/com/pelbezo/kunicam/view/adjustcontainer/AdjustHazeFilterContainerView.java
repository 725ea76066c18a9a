/*
 * Binds the base panel to HAZE with the labels Distance and Slope, matched by index, so at most
 * two parameters.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FilterType;

/**
 * The haze tool: distance and slope.
 */
public class AdjustHazeFilterContainerView extends AdjustFilterContainerView {
    public AdjustHazeFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.HAZE, "Distance", "Slope");
    }
}
