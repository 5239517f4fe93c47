/*
 * Callback contract where implementers receive a KeyParameters object through read.
 */
package domain;

public interface KeyParametersReader {
    void read(KeyParameters key);
}
