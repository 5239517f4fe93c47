/*
 * Contract exposing a single state as an int.
 */
package o;

public interface CarState {
    int getState();
}
