/*
 * Declares SharedBase as an empty subclass inheriting everything from SharedBaseParent.
 */
package unnamed;

public class SharedBase extends SharedBaseParent {}
