/*
 * Package-private interface that declares no members at all.
 */
package o;

interface InternalMarker {
}
