/*
 * Builds a vertical panel with one row per parameter of a filter type, each row a fixed-width
 * label and a seek bar filling the rest. setFilterDelegate must come before refreshValues, which
 * reads the group from the delegate; subclasses fix the type and labels in their constructor.
 * Moving a bar stores the value in its FilterParam and pushes the group's whole config to the
 * image view.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DisplayUtils;
import unnamed.FilterGroupProvider;
import unnamed.FilterParam;
import unnamed.FilterType;

import upink.camera.com.commonlib.TwoLineSeekBar;

/**
 * An adjust tool's panel: one labelled seek bar per parameter of its type. Moving a bar writes the
 * parameter's value and renders the group again.
 */
public abstract class AdjustFilterContainerView extends LinearLayout {
    protected FilterGroupProvider delegate;
    protected FilterType type;
    /**
     * Matched to parameters by index, so there must be at least as many labels as getParams
     * returns for the type.
     */
    protected String[] labels;

    protected AdjustFilterContainerView(Context context, AttributeSet attrs, FilterType type, String... labels) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.type = type;
        this.labels = labels;
    }

    public void setFilterDelegate(FilterGroupProvider delegate) {
        this.delegate = delegate;
        refreshValues();
    }

    /** Rebuilds the bars from the group's current values. */
    public void refreshValues() {
        // Clearing first keeps repeated calls, such as after a type change, from stacking
        // duplicate rows.
        removeAllViews();
        FilterParam[] params = delegate.getFilterGroup().getParams(type);
        for (int i = 0; i < params.length; i++) {
            addBar(labels[i], params[i]);
        }
    }

    private void addBar(String label, final FilterParam param) {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        TextView name = new TextView(context);
        name.setText(label);
        name.setTextColor(Color.WHITE);
        name.setTextSize(12f);
        row.addView(name, new LayoutParams(DisplayUtils.dpToPx(context, 90f), LayoutParams.WRAP_CONTENT));
        TwoLineSeekBar bar = new TwoLineSeekBar(context, null);
        bar.setRange(param.min, param.max, param.step, param.precision);
        bar.setValue(param.value);
        // The lambda keeps the FilterParam it was built for; after refreshValues the old rows and
        // their params are dropped.
        bar.setOnSeekChangeListenerNew(value -> {
            param.value = value;
            delegate.getImageGlView().setFilterWithConfig(delegate.getFilterGroup().getFilterConfig());
        });
        row.addView(bar, new LayoutParams(0, DisplayUtils.dpToPx(context, 36f), 1f));
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
