/*
 * Connects WaterMarkDateContainerView's four public view fields to child views found by id in a
 * given root view, and clears them again on unbind. The constructor must run before the container
 * reads those fields, and unbind works only once per binding.
 */
package com.pelbezo.kunicam.view.watermark;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.electric.retrocam.spectrum.R;

import butterknife.internal.Utils;

import upink.camera.com.commonlib.TwoLineSeekBar;

public class WaterMarkDateContainerView_ViewBinding<T extends WaterMarkDateContainerView> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public T target;

    @UiThread
    public WaterMarkDateContainerView_ViewBinding(T target, View source) {
        this.target = target;

        // Looks up the id in source and casts the view to the given class. The quoted text names
        // the field in the error raised when the view is absent or of another type.
        target.watermarkColorRecylerview = Utils.findRequiredViewAsType(source, R.id.watermarkColorRecylerview, "field 'watermarkColorRecylerview'", RecyclerView.class);
        target.watermarkFontRecylerview = Utils.findRequiredViewAsType(source, R.id.watermarkFontRecylerview, "field 'watermarkFontRecylerview'", RecyclerView.class);
        target.watermarkScaleSeekBar = Utils.findRequiredViewAsType(source, R.id.watermarkScaleSeekBar, "field 'watermarkScaleSeekBar'", TwoLineSeekBar.class);
        target.datetimetextview = Utils.findRequiredViewAsType(source, R.id.datetimetextview, "field 'datetimetextview'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields drops the container's references to its child views.
        target.watermarkColorRecylerview = null;
        target.watermarkFontRecylerview = null;
        target.watermarkScaleSeekBar = null;
        target.datetimetextview = null;

        this.target = null;
    }
}
