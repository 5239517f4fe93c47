/*
 * Holds a documentSide from DocFormatDialogTitleFlow and a MutableValues cell that starts as null;
 * write reads the cell as a parsePathStrategy.
 */
package o;

public final class ProviderHolder {
    private final DocumentSide documentSide = DocFormatDialogTitleFlow.documentSide();
    private final CreatePublicKeyCredentialException provider = MutableValues.read(null);

    public final parsePathStrategy write() {
        return (parsePathStrategy) ((ValueSource) this.provider).read();
    }
}
