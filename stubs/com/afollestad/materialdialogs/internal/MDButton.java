// Stand-in for material-dialogs' MDButton: an action button of the dialog's root layout.
package com.afollestad.materialdialogs.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MDButton extends TextView {
    public MDButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
