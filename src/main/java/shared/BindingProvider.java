package shared;

/**
 * Provider handed to the generated factories and members injectors.
 */
public interface BindingProvider<T> extends javax.inject.Provider<T> {
}
