/*
 * Declares a single method that reports a count as an int.
 */
package common;

public interface Countable {
    int count();
}
