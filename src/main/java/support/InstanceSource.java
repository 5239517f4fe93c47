package support;

/** The injection provider (javax.inject.Provider) under the name the generated members injectors use. */
public interface InstanceSource<T> extends javax.inject.Provider<T> {
}
