/*
 * Declares one method, read, that supplies a String.
 */
package app;

public interface TextProvider {
    String read();
}
