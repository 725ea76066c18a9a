package unnamed;

/**
 * An item whose id UnlockManager.updateLockId records while it is locked.
 */
public interface LockableItem {
    String getId();
}
