package unnamed;

/**
 * Base of CommonBase; it has no members.
 */
public class CommonBaseParent {
}
