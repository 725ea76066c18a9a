package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** The texture tab: like every tab, it opens its own panel. */
public class TextureTabClickListener extends FilterTabClickListener {

    public TextureTabClickListener(ImageHandleActivity activity) {
        super(activity);
    }
}
