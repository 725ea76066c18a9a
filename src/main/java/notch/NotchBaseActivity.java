/*
 * Puts every layout passed to setContentView(int) inside a shared base layout, so a subclass's
 * screen sits in a content container next to a separate notch container from the same base layout.
 */
package notch;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.electric.retrocam.spectrum.R;

public class NotchBaseActivity extends AppCompatActivity {

    public FrameLayout notchContainer;
    public FrameLayout contentContainer;

    /**
     * Needs contentContainer, so it works only after setContentView has assigned it; the inflated
     * views are attached to that container.
     */
    public final void inflateContent(int layoutResId) {
        LayoutInflater.from(this).inflate(layoutResId, contentContainer, true);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The requested id is not set directly: the base layout is set first, and the requested
        // layout is then inflated into its content container.
        super.setContentView(R.layout.activity_base_notch);
        notchContainer = findViewById(R.id.notch_container);
        contentContainer = findViewById(R.id.content_container);
        inflateContent(layoutResID);
    }
}
