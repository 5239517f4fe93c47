/*
 * A stateless getCheckSum; its private constructor makes INSTANCE the only object.
 */
package o;

public final class DigestedData implements getCheckSum {
    public static final DigestedData INSTANCE = new DigestedData();

    private DigestedData() {
    }
}
