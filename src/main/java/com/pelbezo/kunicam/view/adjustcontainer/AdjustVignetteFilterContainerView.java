package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FilterType;

/**
 * The vignette tool: where the darkening starts and how far it spreads.
 */
public class AdjustVignetteFilterContainerView extends AdjustFilterContainerView {
    public AdjustVignetteFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.VIGNETTE, "Start", "Range");
    }
}
