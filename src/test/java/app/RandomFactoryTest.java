/*
 * Two generators created back to back by RandomFactory must be seeded differently, which the test
 * checks by comparing the first long each produces.
 */
package app;

import static org.junit.Assert.assertNotEquals;

import java.util.Random;
import org.junit.Test;

public class RandomFactoryTest {

    @Test
    public void generatorsCreatedBackToBackDiffer() {
        RandomFactory factory = new RandomFactory();
        Random first = factory.createRandom();
        Random second = factory.createRandom();

        assertNotEquals(first.nextLong(), second.nextLong());
    }
}
