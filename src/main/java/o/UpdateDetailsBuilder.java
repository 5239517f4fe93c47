/*
 * Builder type whose TransactionRange base is bound to UpdateDetailsType's shared default
 * instance.
 */
package o;

public final class UpdateDetailsBuilder extends TransactionRange {
    private UpdateDetailsBuilder() {
        super(UpdateDetailsType.defaultInstance);
    }

    UpdateDetailsBuilder(UpdateTaskSwitchMap ignored) {
        this();
    }
}
