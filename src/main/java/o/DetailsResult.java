/*
 * Abstract base whose only accessible constructor takes a byte it ignores.
 */
package o;

public abstract class DetailsResult {
    private DetailsResult() {
    }

    public DetailsResult(byte b) {
        this();
    }
}
