package shared;

/**
 * Provider handed to the generated factories and members injectors.
 */
public interface InstanceSource<T> extends javax.inject.Provider<T> {
}
