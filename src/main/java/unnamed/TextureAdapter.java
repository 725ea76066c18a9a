/*
 * Builds each row as a plain TextView in code and binds it to the BaseFilterInfo at its position.
 * A tap passes that info to the public listener field, which callers set after construction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** A horizontal list of named types; a tap tells the listener. */
public class TextureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<BaseFilterInfo> items;
    public FilterListener listener;

    public TextureAdapter(List<BaseFilterInfo> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setMinWidth(DisplayUtils.dpToPx(parent.getContext(), 72f));
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(0xffffffff);
        // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height, so each cell is at least 72dp
        // wide and fills the list's height.
        cell.setLayoutParams(new RecyclerView.LayoutParams(-2, -1));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseFilterInfo info = items.get(position);
        ((TextView) holder.itemView).setText(info.getInfoName());
        // The listener field is read when the tap happens, so it can be set after rows are bound.
        holder.itemView.setOnClickListener(v -> listener.onFilterSelected(info));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
