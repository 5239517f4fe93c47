package domain;

/**
 * Provider handed to the generated view-model factories.
 */
public interface BindingProvider<T> extends javax.inject.Provider<T> {
}
