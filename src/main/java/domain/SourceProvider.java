package domain;

/**
 * Provider handed to the generated factories and members injectors.
 */
public interface SourceProvider<T> extends javax.inject.Provider<T> {
}
