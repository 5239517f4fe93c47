package shared;

/**
 * Provider handed to the generated factories and members injectors.
 */
public interface DependencySource<T> extends javax.inject.Provider<T> {
}
