package unnamed;

/**
 * An item whose id UnlockManager tracks in its list of locked ids.
 */
public interface LockableItem {
    String getId();
}
