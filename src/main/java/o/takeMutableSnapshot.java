package o;

/**
 * Exposes a flow of removeCurrent values to observe.
 */
public interface takeMutableSnapshot {
    kotlinx.coroutines.flow.Flow<removeCurrent> observe();
}
