package app;

import java.util.Random;
import kotlin.random.RandomKt;

/* Random whose values all come from the java.util.Random returned by random(). */
public abstract class PlatformBackedRandom extends kotlin.random.Random {
    /**
     * Every override below delegates here, so the seeding and thread behaviour are those of the
     * returned Random.
     */
    public abstract Random random();

    @Override
    public int nextBits(int i) {
        return RandomKt.takeUpperBits(random().nextInt(), i);
    }

    @Override
    public int nextInt() {
        return random().nextInt();
    }

    @Override
    public int nextInt(int i) {
        return random().nextInt(i);
    }
}
