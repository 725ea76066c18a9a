/*
 * Adapter for the colour panel's RecyclerView, built on ColorSelectAdapter's selected index.
 * onCreateViewHolder builds each cell in code: a round or gradient swatch view over an optional
 * name label. onBindViewHolder draws a fresh swatch per bind and rings the selected one in white.
 * onItemClick routes a tap either to select, which updates the shared selection and the colour
 * listener, and then to the FilterListener, or, for the already picked item, only to
 * refreshFilterView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The colour panel's list: a tile per gradient, a swatch per plain colour, the name under it when
 * asked. A tap picks the item and hands it to the filter listener; tapping the picked item again
 * asks the listener to refresh its filter view.
 */
public class ColorAdapter extends ColorSelectAdapter {
    /**
     * Shared with the caller; positions from the RecyclerView index straight into it, so it must
     * not change without a notify call.
     */
    public final List<BaseFilterInfo> items;
    public final boolean showName;
    public FilterListener filterListener;

    public ColorAdapter(Context context, List<BaseFilterInfo> items, boolean showName) {
        this.items = items;
        this.showName = showName;
    }

    public void setFilterListener(FilterListener listener) {
        filterListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Swatch side and cell padding in pixels; e.g. at density 3, 44 dp gives 132 px and a
        // margin of 132 / 8 = 16 px.
        int size = DisplayUtils.dpToPx(context, 44f), margin = size / 8;
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(margin, margin, margin, margin);
        // Child 0 must stay the swatch and child 1 the name, because onBindViewHolder finds them
        // by these indexes.
        cell.addView(new View(context), new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setTextSize(10f);
        name.setVisibility(showName ? View.VISIBLE : View.GONE);
        cell.addView(name);
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(cell) {};
        // The position is read at tap time rather than captured at bind, so a recycled holder
        // reports its current item; NO_POSITION during a pending layout is dropped in onItemClick.
        cell.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseFilterInfo info = items.get(position);
        LinearLayout cell = (LinearLayout) holder.itemView;
        GradientDrawable swatch = new GradientDrawable();
        if (info instanceof ColorBlendFilterInfo) {
            ColorBlendFilterInfo c = (ColorBlendFilterInfo) info;
            swatch.setShape(GradientDrawable.OVAL);
            // Channels in 0..1 are scaled to 0..255 with rounding; e.g. 0.5 gives 128.
            swatch.setColor(Color.rgb(Math.round(c.red * 255), Math.round(c.green * 255), Math.round(c.blue * 255)));
        } else {
            swatch.setColors(new int[]{0xff6a3093, 0xffa044ff});
        }
        // A new drawable per bind means the ring follows selected; select only redraws the new
        // cell, so the old one loses its ring when rebound, e.g. via setSelectedIndex.
        swatch.setStroke(DisplayUtils.dpToPx(cell.getContext(), 2f), position == selected ? Color.WHITE : Color.TRANSPARENT);
        cell.getChildAt(0).setBackground(swatch);
        ((TextView) cell.getChildAt(1)).setText(info.infoContent);
    }

    public void onItemClick(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Tapping the item that is already picked does not reselect it or fire
        // onFilterItemSelected again.
        if (position == selected) {
            if (filterListener != null) {
                filterListener.refreshFilterView();
            }
            return;
        }
        // Must precede the FilterListener call so that selected and the colour listener are
        // updated when the filter item is handed on.
        select(position);
        if (filterListener != null) {
            filterListener.onFilterItemSelected(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
