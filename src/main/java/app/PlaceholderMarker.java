/*
 * Declares an empty package-private class with no members or behavior.
 */
package app;

final class PlaceholderMarker {
}
