/*
 * An empty package-private class with no members or behaviour.
 */
package o;

final class OnfidoFragment {
}
