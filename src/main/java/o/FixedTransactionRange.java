/*
 * Subclass of TransactionRange whose package-private constructors each hand the superclass one
 * fixed value, chosen only by the parameter's type; none of them reads its argument.
 */
package o;

public final class FixedTransactionRange extends TransactionRange {
    FixedTransactionRange(VolumeManager_Factory volumeManager_Factory) {
        super(VolumeWarningView.DEFAULT);
    }

    /** Not meant to be called; always throws. */
    private FixedTransactionRange() {
        super(null);
        throw null;
    }

    FixedTransactionRange(getUpdatePriority priority) {
        super(isImmediateUpdateAllowed.zzb);
    }

    FixedTransactionRange(ApiToken token) {
        super(RangeConstants.BASE);
    }
}
