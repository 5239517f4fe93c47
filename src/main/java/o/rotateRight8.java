/*
 * Data-binding base for a layout with two LFSRWithWorkMode views, fitbitAccount and
 * fitnessAccount; the constructor passes component and root to BaseDataBinding and stores both
 * views.
 */
package o;

import android.view.View;

public abstract class rotateRight8 extends BaseDataBinding {
    public final LFSRWithWorkMode fitbitAccount;
    public final LFSRWithWorkMode fitnessAccount;

    protected rotateRight8(Object bindingComponent, View root, LFSRWithWorkMode fitbitAccount, LFSRWithWorkMode fitnessAccount) {
        super(bindingComponent, root, 0);
        this.fitbitAccount = fitbitAccount;
        this.fitnessAccount = fitnessAccount;
    }
}
