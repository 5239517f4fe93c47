/*
 * Empty marker interface; FlagHolder implements it without adding anything from it.
 */
package o;

public interface Marker {}
