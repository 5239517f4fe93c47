/*
 * Empty final class with no state or behaviour of its own.
 */
package app;

public final class SideCompleted {}
