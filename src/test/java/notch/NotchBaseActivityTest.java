/*
 * A single test checks that setContentView puts the given layout inside the activity's content
 * container rather than replacing its root, and that the notch and content containers carry their
 * expected ids.
 */
package notch;

import static org.junit.Assert.*;

import com.electric.retrocam.spectrum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotchBaseActivityTest {
  @Test public void contentLandsInContentContainer() {
    NotchBaseActivity activity = Robolectric.buildActivity(NotchBaseActivity.class).create().get();
    activity.setContentView(android.R.layout.simple_list_item_1);
    assertEquals(R.id.content_container, activity.contentContainer.getId());
    assertEquals(R.id.notch_container, activity.notchContainer.getId());
    // text1 comes from the inflated list item layout, so its parent must be the content container
    // itself.
    assertSame(activity.contentContainer, activity.findViewById(android.R.id.text1).getParent());
  }
}
