/*
 * Lays out a row of a name label, a seek bar and a Reverse text, and routes both controls to a
 * BlendFilterDelegate. setDelegate must be called before setFilterName or any touch, since bindBar
 * and both listeners read the delegate. setFilterName picks which layer the bar drives, and
 * bindBar then reloads the bar's range and value from that layer's parameter.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BaseFilterInfo;
import unnamed.BlendFilterDelegate;
import unnamed.ColorBlendFilterInfo;
import unnamed.DisplayUtils;
import unnamed.FilterParam;
import unnamed.FilterSource;
import unnamed.FilterType;

import upink.camera.com.commonlib.TwoLineSeekBar;

/**
 * The colour panel's extra controls: the picked item's name, a bar for the strength of its layer
 * (the gradient, or the colour for a plain colour) and a button reversing the colour blend.
 */
public class BlendFilterExtraFunctionView extends LinearLayout {
    private final TextView name;
    private final TwoLineSeekBar bar;
    private BlendFilterDelegate delegate;
    /**
     * Starts on Gradient. setFilterName switches it to ColorBlend only when the name matches a
     * ColorBlendFilterInfo in the colour list, so any other name, even one not in the list, drives
     * the gradient.
     */
    private FilterType layer = FilterType.Gradient;

    public BlendFilterExtraFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        name = text(context, "");
        addView(name, new LayoutParams(DisplayUtils.dpToPx(context, 80f), LayoutParams.WRAP_CONTENT));
        bar = new TwoLineSeekBar(context, null);
        // Reads layer at each move, so a later setFilterName redirects this same listener without
        // rebinding it.
        bar.setOnSeekChangeListenerNew(value -> delegate.setStrength(layer, value));
        addView(bar, new LayoutParams(0, DisplayUtils.dpToPx(context, 36f), 1f));
        TextView reverse = text(context, "Reverse");
        reverse.setOnClickListener(v -> delegate.toggleInvert());
        addView(reverse);
    }

    private static TextView text(Context context, String s) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setTextSize(12f);
        return t;
    }

    public void setDelegate(BlendFilterDelegate delegate) {
        this.delegate = delegate;
        bindBar();
    }

    /** Shows the item's name; the bar then controls that item's layer. */
    public void setFilterName(String filterName) {
        name.setText(filterName);
        // Reset first so that a name matching no colour blend entry falls back to the gradient.
        layer = FilterType.Gradient;
        for (BaseFilterInfo info : FilterSource.colorFilters()) {
            if (info instanceof ColorBlendFilterInfo && info.infoContent.equals(filterName)) {
                layer = FilterType.ColorBlend;
            }
        }
        bindBar();
    }

    private void bindBar() {
        FilterParam param = delegate.getStrength(layer);
        bar.setRange(param.min, param.max, param.step, param.precision);
        bar.setValue(param.value);
    }
}
