/*
 * Declares CommonBase as an empty subclass inheriting everything from CommonBaseParent.
 */
package unnamed;

public class CommonBase extends CommonBaseParent {}
