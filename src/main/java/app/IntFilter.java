/*
 * Declares one check that answers true or false for a given int.
 */
package app;

public interface IntFilter {
    boolean isAllowed(int value);
}
