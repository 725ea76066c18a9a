/*
 * Binds the base panel to Shadowhighlight, labelling its parameters Shadows and Highlights by
 * index; the type must give at most two.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FilterType;

/**
 * The shadow and highlight tool.
 */
public class AdjustShadowHighlightFilterContainerView extends AdjustFilterContainerView {
    public AdjustShadowHighlightFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.Shadowhighlight, "Shadows", "Highlights");
    }
}
