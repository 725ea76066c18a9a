/*
 * Lists font file names kept under assets/fonts. Each row is a TextView built in code, labelled
 * with the file name without its extension and drawn in the font it names. The tap handler is
 * bound once per holder and reads the position at tap time. loadTypeface is static so other code
 * can load a font from the same name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Each font's name drawn in that font (assets/fonts/&lt;name&gt;); a tap reports the name.
 */
public class WaterMarkFontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnFontClickListener {
        void onFontClick(String fontName);
    }

    public ArrayList<String> fontNames;
    public OnFontClickListener itemClickListener;

    public WaterMarkFontAdapter(ArrayList<String> fontNames) {
        this.fontNames = fontNames;
    }

    public static Typeface loadTypeface(Context context, String fontName) {
        // createFromAsset throws if the asset cannot be found, so every name in fontNames must
        // exist under fonts/.
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
    }

    public void setItemClickListener(OnFontClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int pad = DisplayUtils.dpToPx(parent.getContext(), 8f);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(text) {};
        text.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onFontClick(fontNames.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = fontNames.get(position);
        TextView text = (TextView) holder.itemView;
        // For example "Bold.ttf" is shown as "Bold"; every name needs a dot, because lastIndexOf
        // returns -1 without one and substring then throws.
        text.setText(name.substring(0, name.lastIndexOf('.')));
        // A Typeface is loaded from assets again on every bind, including when rows are recycled.
        text.setTypeface(loadTypeface(text.getContext(), name));
    }

    @Override
    public int getItemCount() {
        return fontNames.size();
    }
}
