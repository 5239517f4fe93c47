/*
 * Empty KeyMarker implementation; one instance serves as KeyMarker.NONE.
 */
package o;

public final class KeyImpl implements KeyMarker
{
}
