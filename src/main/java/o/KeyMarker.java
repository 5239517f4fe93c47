/*
 * Marker interface whose NONE constant is a single shared KeyImpl.
 */
package o;

public interface KeyMarker {
	public static final KeyMarker NONE = new KeyImpl();
}
