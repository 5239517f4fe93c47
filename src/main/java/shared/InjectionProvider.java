package shared;

/**
 * Provider handed to the generated factories and members injectors.
 */
public interface InjectionProvider<T> extends javax.inject.Provider<T> {
}
