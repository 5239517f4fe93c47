/*
 * Declares one operation mapping an input, a context and two longs to a long.
 */
package o;

public interface ValueTransform {

    long apply(TransformInput input, long firstValue, TransformContext context, long secondValue);
}
