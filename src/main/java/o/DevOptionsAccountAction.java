/*
 * Captures two MatrixHCEAccount objects and a DevOptionsFragment, and on perform passes all three
 * to DevOptionsFragment.dispatch together with two fixed integers and the current time.
 */
package o;

import com.insidesecure.hce.MatrixHCEAccount;

import ro.fenbeto.devoptions.ui.fragment.DevOptionsFragment;

public final class DevOptionsAccountAction implements PendingAction {
    public final MatrixHCEAccount firstAccount;
    public final MatrixHCEAccount secondAccount;
    public final DevOptionsFragment fragment;

    public DevOptionsAccountAction(MatrixHCEAccount firstAccount, MatrixHCEAccount secondAccount, DevOptionsFragment fragment) {
        super();
        this.firstAccount = firstAccount;
        this.secondAccount = secondAccount;
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        // The Object array holds first account, second account, fragment, in that order; the time
        // is System.currentTimeMillis cast to int, so it wraps instead of growing.
        DevOptionsFragment.dispatch(new Object[]{this.firstAccount, this.secondAccount, this.fragment}, -1905942799,
                1905942799, (int) System.currentTimeMillis());
    }
}
