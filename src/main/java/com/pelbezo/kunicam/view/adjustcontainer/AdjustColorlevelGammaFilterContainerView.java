package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FilterType;

/**
 * The levels tool: black point, white point and gamma.
 */
public class AdjustColorlevelGammaFilterContainerView extends AdjustFilterContainerView {
    public AdjustColorlevelGammaFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.COLORLEVEL, "Black", "White", "Gamma");
    }
}
