/*
 * Contract for merging two float values into a single float.
 */
package o;

public interface FloatCombiner {
   float combine(float first, float second);
}
