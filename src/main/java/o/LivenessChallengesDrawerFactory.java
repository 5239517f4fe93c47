/*
 * Supplies an object of type T through getParcel.
 */
package o;

public interface LivenessChallengesDrawerFactory<T> {
    T getParcel();
}
