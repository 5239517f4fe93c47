/*
 * Starts a TransactionRange from PreviewMessage.DEFAULT_INSTANCE; the token only selects this
 * constructor.
 */
package o;

public final class TextureCameraPreview extends TransactionRange {
    TextureCameraPreview(BuilderToken token) {
        super(PreviewMessage.DEFAULT_INSTANCE);
    }

    private TextureCameraPreview() {
        super(null);
        throw null;
    }
}
