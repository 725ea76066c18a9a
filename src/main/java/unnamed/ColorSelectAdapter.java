package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * A list of colour swatches with one selected; the listener is told each picked position.
 */
public abstract class ColorSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told the position of each picked swatch. */
    public interface Listener {
        void onColorSelected(int position);
    }

    public Listener colorListener;
    public int selected = -1;

    public void setColorListener(Listener listener) {
        colorListener = listener;
    }

    /** Redraws the cell at index; the listener passes the previously picked one to unmark it. */
    public void setSelectedIndex(int index) {
        notifyItemChanged(index);
    }

    /** Marks the position as picked and tells the listener. */
    protected void select(int position) {
        selected = position;
        notifyItemChanged(position);
        if (colorListener != null) {
            colorListener.onColorSelected(position);
        }
    }
}
