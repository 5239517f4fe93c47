/*
 * Narrows ValueProvider to supplying a CarList, adding no members of its own.
 */
package o;

public interface CarListProvider extends ValueProvider<CarList> {
}
