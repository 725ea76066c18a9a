package com.pelbezo.kunicam.model;

import java.io.Serializable;

import unnamed.FilterGroup;

/**
 * A saved look: its filter group and the path of its thumbnail. A model with no group is the
 * "add" entry of the preset list.
 */
public class ImagePresetFilterModel implements Serializable {
    public FilterGroup curGroupFilter;
    public String thumbPath;

    public ImagePresetFilterModel(FilterGroup curGroupFilter, String thumbPath) {
        this.curGroupFilter = curGroupFilter;
        this.thumbPath = thumbPath;
    }
}
