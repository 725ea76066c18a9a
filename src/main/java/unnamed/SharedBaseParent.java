package unnamed;

/**
 * Base of SharedBase; it has no members.
 */
public class SharedBaseParent {
}
