/*
 * Single-method contract for any object that can report an integer code.
 */
package domain;

public interface CodeProvider {
    int code();
}
