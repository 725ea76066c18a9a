/*
 * Draws each int in the public colors list as a grey-ringed circle on a fixed-size square view.
 * The click handler is attached once per holder and looks up the position and the listener only at
 * tap time, so the listener may be set after the list is shown.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * One round swatch per colour; a tap reports the colour.
 */
public class WaterMarkColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnColorClickListener {
        void onColorClick(int color);
    }

    public ArrayList<Integer> colors;
    public OnColorClickListener itemClickListener;

    public WaterMarkColorAdapter(ArrayList<Integer> colors) {
        this.colors = colors;
    }

    public void setItemClickListener(OnColorClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Worked numbers: a 32dp swatch gets a quarter of its size, about 8dp, as margin on each
        // side, so it takes about 48dp of list space.
        int size = DisplayUtils.dpToPx(parent.getContext(), 32f), margin = size / 4;
        View swatch = new View(parent.getContext());
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(size, size);
        lp.setMargins(margin, margin, margin, margin);
        swatch.setLayoutParams(lp);
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(swatch) {};
        swatch.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION comes back while an item is being removed or the data has changed before
            // the next layout; such taps are dropped.
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onColorClick(colors.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(colors.get(position));
        // The stroke width is 2 pixels, not dp.
        circle.setStroke(2, Color.GRAY);
        holder.itemView.setBackground(circle);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
