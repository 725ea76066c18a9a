/*
 * Shows each BlendType as a padded, centred text cell whose text is its key, tinting the cell at
 * the selected index and leaving the rest white. A tap moves the selection, redraws the old and
 * new cells, then passes the type and its position to the listener if one is set.
 */
package unnamed;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The blend modes as a row of names, the picked one highlighted; a tap tells the listener.
 */
public class BlendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<BlendType> types;
    public FilterListener listener;
    /**
     * Starts at 0, so the first type shows as picked before any tap.
     */
    public int selected = 0;

    public BlendAdapter(List<BlendType> types) {
        this.types = types;
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public BlendType getItem(int position) {
        return types.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        int pad = DisplayUtils.dpToPx(parent.getContext(), 10f);
        cell.setPadding(pad, pad, pad, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(12f);
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(cell) {};
        // The position is read at click time, not bind time, so it stays right after items move.
        cell.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        cell.setText(types.get(position).key);
        cell.setTextColor(position == selected ? 0xff3d7bd9 : Color.WHITE);
    }

    public void onItemClick(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int old = selected;
        selected = position;
        // Both cells are redrawn: tapping 5 while 2 is picked rebinds 2 to white and 5 to the
        // highlight; tapping the picked cell redraws it and still tells the listener.
        notifyItemChanged(old);
        notifyItemChanged(position);
        if (listener != null) {
            listener.onBlendSelected(types.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
