package common;

/**
 * A test of an int value: accepts tells whether the value passes. ZeroToFourCheck is the one of
 * this package that accepts 0 to 4.
 */
interface IntCheck {
    boolean accepts(int value);
}
