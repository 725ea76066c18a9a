/*
 * RecyclerView adapter over a caller's list of filter items, keeping its own selected index.
 * setFilterGroup derives that index from a FilterGroup by matching each item's config with the
 * group's field for that item's type. onBindViewHolder picks the thumbnail: a flat colour for
 * colour items, a cached render of sourceBitmap for non-texture lists, else a placeholder tile.
 * onItemClick moves the selection, redraws the old and new cells and tells the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A horizontal list of filter items: a thumbnail over the item's name. Texture items show a
 * placeholder tile; the others show the source photo when one is given. Tapping an item tells the
 * listener; tapping the selected item again asks a FilterListener to refresh its filter view.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    /**
     * Used by index straight from RecyclerView positions; a change needs a notify call.
     */
    public final List<BaseFilterInfo> items;
    public final boolean isTexture;
    /**
     * When this is also a FilterListener, a tap on the selected item refreshes instead of
     * reselecting.
     */
    public FilterPickListener listener;
    /**
     * Null keeps non-texture items on the placeholder tile.
     */
    public Bitmap sourceBitmap;
    /**
     * -1 means nothing is highlighted.
     */
    public int selected = -1;

    public FilterAdapter(List<BaseFilterInfo> items, boolean isTexture) {
        this.items = items;
        this.isTexture = isTexture;
    }

    /** Marks the item the group uses for this list's type. */
    public void setFilterGroup(FilterGroup group) {
        // When several items match, the last one wins; when none matches, selected keeps its
        // earlier value.
        for (int i = 0; i < items.size(); i++) {
            String config = items.get(i).config;
            // Items with a null config, or of a type current maps to null, never match.
            if (config != null && config.equals(current(group, items.get(i).filterType))) {
                selected = i;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Maps an item's type to the group field holding the chosen config of that type; ColorBlend
     * and adjust types give null.
     */
    private static String current(FilterGroup group, FilterType type) {
        switch (type) {
            case FILTER_LOOKUP: return group.lookup;
            case LightLeak: return group.lightLeak;
            case Grain: return group.dust;
            case MASKILTER: return group.mask;
            case Gradient: return group.gradient;
            case ThreeD_Effect: return group.threeD;
            default: return null;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = DisplayUtils.dpToPx(context, 60f);
        // The cell is 8 dp wider than its 60 dp thumbnail, which leaves a gap between cells in the
        // row.
        cell.setLayoutParams(new RecyclerView.LayoutParams(size + DisplayUtils.dpToPx(context, 8f), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(thumb, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setTextSize(11f);
        cell.addView(name);
        return new Holder(cell, thumb, name);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final BaseFilterInfo info = items.get(position);
        holder.name.setText(info.infoContent);
        // Highlight is a cell background, redrawn from selected on each bind.
        holder.itemView.setBackgroundColor(position == selected ? 0xff3d7bd9 : Color.TRANSPARENT);
        if (info instanceof ColorBlendFilterInfo) {
            ColorBlendFilterInfo c = (ColorBlendFilterInfo) info;
            holder.thumb.setImageBitmap(null);
            // Channels are truncated, not rounded; e.g. 0.5 gives 127, where ColorAdapter gives
            // 128. The bitmap is cleared so a recycled cell shows only the colour.
            holder.thumb.setBackgroundColor(Color.rgb((int) (c.red * 255), (int) (c.green * 255), (int) (c.blue * 255)));
        } else if (!isTexture && sourceBitmap != null) {
            // Passes the item's name with the shared source bitmap; the image loads into the
            // thumb.
            ImageCacheManager.getInstance().loadBitmap(sourceBitmap, info.name, holder.thumb);
        } else {
            // Dark grey marks an item with no config, such as a "None" entry; other texture items
            // get the tan tile.
            holder.thumb.setBackgroundColor(info.config == null || info.config.isEmpty() ? Color.DKGRAY : 0xffb0884f);
        }
        // Reads the position at tap time so a moved or recycled holder reports its current item.
        holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
    }

    public void onItemClick(int position) {
        if (position == selected && listener instanceof FilterListener) {
            ((FilterListener) listener).refreshFilterView();
            return;
        }
        // The old index is kept to redraw it without its highlight; both cells must be notified or
        // the old highlight stays.
        int old = selected;
        selected = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
        if (listener != null) {
            // The listener receives the item and its position after the highlight has moved.
            listener.onFilterItemSelected(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the thumb and name views so binding does not search the cell.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView name;

        public Holder(LinearLayout cell, ImageView thumb, TextView name) {
            super(cell);
            this.thumb = thumb;
            this.name = name;
        }
    }
}
