/*
 * Empty class that implements Marker and adds no members.
 */
package o;

final class FailureListener implements Marker {
}
