/*
 * Contract for objects that are given a RandomEngine through setRandom.
 */
package app;

public interface RandomSource {
   void setRandom(RandomEngine random);
}
