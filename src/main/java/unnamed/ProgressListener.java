package unnamed;

/**
 * Shows or hides a progress text.
 */
public interface ProgressListener {
    void showProgressWithText(String text, boolean show);
}
