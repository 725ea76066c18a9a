package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseFilterInfo;
import unnamed.FilterSource;
import unnamed.FilterType;

/**
 * The single-value tools (exposure, brightness, hue, blur, sharpen, contrast): one bar for the
 * chosen one, labelled with the tool's name.
 */
public class AdjustNormalFilterContainerView extends AdjustFilterContainerView {
    public AdjustNormalFilterContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, FilterType.EXPOSURE, "Exposure");
    }

    public void setCurrentFilterInfo(FilterType type) {
        this.type = type;
        for (BaseFilterInfo info : FilterSource.adjustTypes()) {
            if (info.filterType == type) {
                labels[0] = info.infoContent;
            }
        }
        refreshValues();
    }
}
