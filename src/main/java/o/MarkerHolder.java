/*
 * Final class with no members; only its type is available to use.
 */
package o;

public final class MarkerHolder {
}
