/*
 * Callback that tests the span from start to end of a CharSequence.
 */
package app;

public interface TextRangePredicate {
    boolean test(CharSequence text, int start, int end);
}
