/*
 * Stateless singleton; the private constructor makes INSTANCE the only instance.
 */
package capture;

public final class TruncationStrategy {

    public static final TruncationStrategy INSTANCE = new TruncationStrategy();

    private TruncationStrategy() {
    }
}
