/*
 * Singleton of fixed dp spacing tokens for zero, one, three and six. Each value is converted once,
 * at class load, and the getters return the stored result.
 */
package o;

public final class SpacingTokens {
    public static final SpacingTokens INSTANCE = new SpacingTokens();

    private static final float ONE = Dp.of(1.0f);
    private static final float SIX = Dp.of(6.0f);
    private static final float THREE = Dp.of(3.0f);
    private static final float ZERO = Dp.of(0.0f);

    static {
        Dp.of(8.0f);
        Dp.of(12.0f);
    }

    private SpacingTokens() {
    }

    public final float getOne() {
        return ONE;
    }

    public final float getSix() {
        return SIX;
    }

    public final float getThree() {
        return THREE;
    }

    public final float getZero() {
        return ZERO;
    }
}
