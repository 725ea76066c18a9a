/*
 * Relays adapter notifications to a HorizontalListView through its static helpers. A change flags
 * the data as changed, clears the low-on-data notice and unpresses the touched child. Invalidation
 * clears the notice, unpresses and resets the view instead of flagging a change. Both paths end by
 * redrawing and requesting layout.
 */
package unnamed;

import android.database.DataSetObserver;

import com.collagemag.activity.commonview.common.HorizontalListView;

public class HorizontalListObserver extends DataSetObserver {

  public final HorizontalListView listView;

  public HorizontalListObserver(HorizontalListView listView) {
    this.listView = listView;
  }

  @Override public void onChanged() {
    HorizontalListView.setDataChanged(listView, true);
    HorizontalListView.setNotifiedLowOnData(listView, false);
    HorizontalListView.unpressTouchedChild(listView);
    listView.invalidate();
    listView.requestLayout();
  }

  @Override public void onInvalidated() {
    HorizontalListView.setNotifiedLowOnData(listView, false);
    HorizontalListView.unpressTouchedChild(listView);
    HorizontalListView.reset(listView);
    listView.invalidate();
    listView.requestLayout();
  }
}
