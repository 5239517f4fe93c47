package common;

/**
 * Provider handed to the generated factories and members injectors.
 */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
