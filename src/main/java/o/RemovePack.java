/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package o;

public final class RemovePack {
}
