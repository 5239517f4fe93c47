/*
 * Declares a capability check that implementing types answer with two booleans: whether the object
 * can be read and whether it can be written.
 */
package o;

public interface AccessFlags {
    boolean isReadable();

    boolean isWritable();
}
