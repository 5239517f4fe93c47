package o;

/**
 * The state of a data store; ImmutableValueCheck holds the data that was read into it. The byte
 * argument only marks the constructor of the subclasses.
 */
abstract class StoreState<T> {
    StoreState(byte marker) {
    }
}
