/*
 * A TransactionRange that wraps getWorkflowRunUuidannotations.DEFAULT_INSTANCE; the byte argument
 * is ignored.
 */
package o;

public final class SourceAnnotationRange extends TransactionRange {
    private SourceAnnotationRange() {
        super(null);
        throw null;
    }

    SourceAnnotationRange(byte b) {
        super(getWorkflowRunUuidannotations.DEFAULT_INSTANCE);
    }
}
