/*
 * ControlTypeB is a final EditControl subtype that adds no members.
 */
package app.editor;

public final class ControlTypeB extends EditControl {}
