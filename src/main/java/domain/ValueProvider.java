package domain;

/**
 * Provider handed to the generated factories and members injectors.
 */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
