/*
 * Extends javax.inject.Provider with a value() method returning Object.
 */
package common;

public interface ValueProvider<T> extends javax.inject.Provider<T> {
    Object value();
}
