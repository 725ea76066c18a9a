package unnamed;

import android.graphics.Bitmap;

import java.util.List;

/**
 * The camera screen's filter list: the same list, its thumbnails made from the given preview.
 */
public class FilterListAdapter extends FilterAdapter {

    public FilterListAdapter(List<BaseFilterInfo> items, boolean isTexture) {
        super(items, isTexture);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        notifyDataSetChanged();
    }

    public void setFilterListener(FilterPickListener listener) {
        this.listener = listener;
    }
}
