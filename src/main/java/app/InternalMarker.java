/*
 * Empty package-private class with no members or behaviour of its own.
 */
package app;

final class InternalMarker {
}
