/*
 * Subclass of TransactionRange whose package-private constructor ignores its BuildExtractedSignal
 * argument and supplies Display1.DEFAULT_INSTANCE.
 */
package o;

public final class BuildId1 extends TransactionRange {
    BuildId1(BuildExtractedSignal buildExtractedSignal) {
        super(Display1.DEFAULT_INSTANCE);
    }

    private BuildId1() {
        super(null);
        throw new NullPointerException();
    }
}
