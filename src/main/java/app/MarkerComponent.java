/*
 * Marker type: it extends BaseComponent and declares no members of its own.
 */
package app;

public interface MarkerComponent extends BaseComponent {}
