// Stand-in for material-dialogs' MDRootLayout: a vertical dialog layout with the two static calls
// ButtonBarScrollListener makes, drawing a top and a bottom divider as they decide.
package com.afollestad.materialdialogs.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MDRootLayout extends LinearLayout {
    public final Paint dividerPaint = new Paint();
    public boolean drawTopDivider;
    public boolean drawBottomDivider;

    public MDRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        dividerPaint.setColor(Color.LTGRAY);
    }

    /** The dialog's buttons: its MDButton children. */
    public static MDButton[] getButtons(MDRootLayout root) {
        List<MDButton> buttons = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof MDButton) {
                buttons.add((MDButton) root.getChildAt(i));
            }
        }
        return buttons.toArray(new MDButton[0]);
    }

    /**
     * The top divider shows while content is scrolled away above; the bottom one while more content
     * lies below and buttons follow it.
     */
    public static void invalidateDividersForScrollingView(MDRootLayout root, ViewGroup view, boolean setForTop, boolean setForBottom, boolean hasButtons) {
        if (setForTop) {
            root.drawTopDivider = view.canScrollVertically(-1);
        }
        if (setForBottom) {
            root.drawBottomDivider = hasButtons && view.canScrollVertically(1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawTopDivider) {
            canvas.drawRect(0, 0, getWidth(), 2, dividerPaint);
        }
        if (drawBottomDivider) {
            canvas.drawRect(0, getHeight() - 2, getWidth(), getHeight(), dividerPaint);
        }
    }
}
