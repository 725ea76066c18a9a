/*
 * On every scroll of the attached RecyclerView, checks whether any dialog button is present and
 * not GONE. It passes that result, with the stacked and divided flags, to
 * MDRootLayout.invalidateDividersForScrollingView and then invalidates the root so the dividers
 * redraw.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.internal.MDButton;
import com.afollestad.materialdialogs.internal.MDRootLayout;

public class ButtonBarScrollListener extends RecyclerView.OnScrollListener {

  public final MDRootLayout rootLayout;
  public final ViewGroup container;
  public final boolean isStacked;
  public final boolean isDivided;

  public ButtonBarScrollListener(MDRootLayout rootView, ViewGroup container, boolean stacked, boolean divided) {
    rootLayout = rootView;
    this.container = container;
    isStacked = stacked;
    isDivided = divided;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    boolean hasButton = false;
    // Stops at the first match; null entries and GONE buttons count as absent, while INVISIBLE
    // ones count as present.
    for (MDButton button : MDRootLayout.getButtons(rootLayout)) {
      if (button != null && button.getVisibility() != View.GONE) {
        hasButton = true;
        break;
      }
    }
    MDRootLayout.invalidateDividersForScrollingView(
        rootLayout, container, isStacked, isDivided, hasButton);
    // Force redraw
    rootLayout.invalidate();
  }
}
