/*
 * Single shared time source. System.nanoTime values are only meaningful as differences between two
 * reads.
 */
package o;

/**
 * Time source based on {@link System#nanoTime()}.
 */
public final class LivenessChallengesDrawer {
    public static final LivenessChallengesDrawer INSTANCE = new LivenessChallengesDrawer();

    private LivenessChallengesDrawer() {
    }

    public final long currentNanoTime() {
        return System.nanoTime();
    }
}
