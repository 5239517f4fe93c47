package common;

/**
 * Provider handed to the generated factories and members injectors.
 */
public interface DependencyProvider<T> extends javax.inject.Provider<T> {
}
