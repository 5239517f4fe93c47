package o;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface SecondsListener {

    /**
     * Called when a {@link Seconds} value is available.
     *
     * @param seconds the value
     */
    void onSecondsAvailable(Seconds seconds);
}
