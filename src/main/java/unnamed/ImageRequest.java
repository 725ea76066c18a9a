package unnamed;

/**
 * Lifecycle of one image load: begun, paused, cleared, and queried for its state.
 */
public interface ImageRequest {

  void begin();

  void pause();

  void clear();

  boolean isRunning();

  boolean isComplete();

  boolean isFailed();

  boolean isCleared();

  /** Returns true if the other request is equivalent to this one. */
  boolean isEquivalentTo(ImageRequest other);

  boolean canNotifyStatusChanged();

}
