/*
 * A TransactionRange whose package-private constructor always hands
 * AppUpdateResultAvailable.DEFAULT to its superclass, whatever result it is given.
 */
package o;

final public  class UpdateResultRange extends TransactionRange {

    // Not meant to be called.
    private UpdateResultRange() {
        super(null);
        throw null;
    }

    UpdateResultRange(AppUpdateResult result) {
        super(AppUpdateResultAvailable.DEFAULT);
    }


}
