/*
 * Builder type whose TransactionRange base is bound to ReviewMessage's shared default instance.
 */
package o;

public final class UpdateFlowBuilder extends TransactionRange {
    private UpdateFlowBuilder() {
        super(ReviewMessage.defaultInstance);
    }

    UpdateFlowBuilder(InstallState ignored) {
        this();
    }
}
