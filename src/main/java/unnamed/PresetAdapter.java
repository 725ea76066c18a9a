/*
 * Shows a fixed "+" cell at position 0 followed by one cell per preset, so each adapter position
 * is a list index plus one. Every cell is a 60 dp square TextView built in code. Binding sets its
 * text or thumbnail and rewires its click handlers, which call the listener set after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbezo.kunicam.model.ImagePresetFilterModel;

import java.util.List;

/** The "add" cell, then each preset's thumbnail: a tap picks it, a long press offers to delete it. */
public class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ImagePresetFilterModel> items;
    /**
     * This must be set before any cell is tapped, because the click lambdas call it directly.
     */
    public PresetListener listener;

    public PresetAdapter(Context context, List<ImagePresetFilterModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        int size = DisplayUtils.dpToPx(context, 60f);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(0xffffffff);
        // ViewHolder is abstract, so an empty anonymous subclass is enough.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        // The add cell passes a model built from two nulls. It also clears any long-press handler
        // left behind when a recycled preset cell is reused.
        if (position == 0) {
            cell.setText("+");
            cell.setBackgroundColor(0xff444444);
            cell.setOnClickListener(v -> listener.onPresetSelected(new ImagePresetFilterModel(null, null)));
            cell.setOnLongClickListener(null);
            return;
        }
        // Position 1 maps to items[0], position 2 to items[1], and so on.
        ImagePresetFilterModel model = items.get(position - 1);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at one eighth of the width and height, which is 1/64 of the pixels, for a small
        // thumbnail.
        options.inSampleSize = 8;
        cell.setText("");
        cell.setBackground(new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(model.thumbPath, options)));
        cell.setOnClickListener(v -> listener.onPresetSelected(model));
        cell.setOnLongClickListener(v -> {
            listener.showPresetDialog(model);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // One more than the preset count for the add cell, so an empty list still shows one cell.
        return items.size() + 1;
    }
}
