package com.pelbezo.kunicam.util;

import android.content.Context;

/**
 * The app's name for the maker's centring layout manager.
 */
public class CenterLinearManager extends upink.camera.com.commonlib.CenterLinearManager {

    public CenterLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
