// Stand-in for the maker's HorizontalListView: lays its adapter's views out left to right and lets
// HorizontalListObserver reach its state through static calls.
package com.collagemag.activity.commonview.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import unnamed.HorizontalListObserver;

public class HorizontalListView extends AdapterView<ListAdapter> {
    public final HorizontalListObserver observer = new HorizontalListObserver(this);
    public ListAdapter adapter;
    public boolean dataChanged;
    public boolean notifiedLowOnData;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDataChanged(HorizontalListView view, boolean changed) {
        view.dataChanged = changed;
    }

    public static void setNotifiedLowOnData(HorizontalListView view, boolean notified) {
        view.notifiedLowOnData = notified;
    }

    public static void unpressTouchedChild(HorizontalListView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setPressed(false);
        }
    }

    /** Drops every child, so the next layout starts again from the adapter. */
    public static void reset(HorizontalListView view) {
        view.removeAllViewsInLayout();
        view.dataChanged = false;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reset(this);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dataChanged) {
            reset(this);
        }
        if (adapter == null || getChildCount() > 0) {
            return;
        }
        int x = 0;
        int height = bottom - top;
        for (int i = 0; i < adapter.getCount() && x < right - left; i++) {
            View child = adapter.getView(i, null, this);
            addViewInLayout(child, -1, generateDefaultLayoutParams(), true);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
    }
}
