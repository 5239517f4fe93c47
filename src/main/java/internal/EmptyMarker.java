/*
 * Final class with no members.
 */
package internal;

public final class EmptyMarker {}
