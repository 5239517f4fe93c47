package o;

/**
 * The common type of the states in StateObjects.FirstGroup. It declares nothing: the states are told apart by
 * their classes.
 */
public interface FirstStateType {
}
