package common;

/**
 * Provider handed to the generated factories and members injectors.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
