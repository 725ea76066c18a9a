package unnamed;

import java.util.List;

/** The list of adjust tools; tapping one tells the listener. */
public class AdjustAdapter extends TextureAdapter {

    public AdjustAdapter(List<BaseFilterInfo> items) {
        super(items);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }
}
