/*
 * Returns a new java.util.Random on each call, seeded by its default constructor.
 */
package app;

import java.util.Random;

public final class RandomFactory {
    public Random createRandom() {
        return new Random();
    }
}
