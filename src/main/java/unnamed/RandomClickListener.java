package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

import java.util.List;
import java.util.Random;

/** Picks a random lookup, light leak and dust (never "None" for the textures) as if the user had tapped them, then marks them in the lists. */
public class RandomClickListener implements View.OnClickListener {
    private final ImageHandleActivity activity;
    private final Random random = new Random();

    public RandomClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pick(FilterSource.lookupFilters(), 0);
        pick(FilterSource.leakFilters(), 1);
        pick(FilterSource.dustFilters(), 1);
        activity.propagateFilterGroup(activity.getFilterGroup());
        activity.hideRandomTip();
    }

    private void pick(List<BaseFilterInfo> list, int from) {
        int i = from + random.nextInt(list.size() - from);
        activity.onFilterItemSelected(list.get(i), i);
    }
}
