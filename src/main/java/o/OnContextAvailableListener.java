/*
 * Declares four parameterless callbacks, one returning a ListView.
 */
package o;

import android.widget.ListView;

public interface OnContextAvailableListener {
    boolean ActivityViewModelLazyKtviewModels2();

    ListView kf_();

    void viewModelsdefault();

    void write();
}
