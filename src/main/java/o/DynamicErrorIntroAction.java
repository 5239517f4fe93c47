/*
 * Activity-result callback that casts the incoming result to a Map and passes it, along with the
 * stored view model, to a static dispatch method.
 */
package o;

import java.util.Map;

public final class DynamicErrorIntroAction implements androidx.activity.result.ActivityResultCallback {
    public final PagoActivityViewModeldisplayLoadingWithDelay2 viewModel;

    public DynamicErrorIntroAction(PagoActivityViewModeldisplayLoadingWithDelay2 viewModel) {

        this.viewModel = viewModel;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // A non-Map result fails here with ClassCastException, while a null result passes the cast
        // and is forwarded as null.
        PagoActivityViewModeldisplayLoadingWithDelay2.RemoteActionCompatParcelizer(new Object[]{viewModel, (Map) obj}, 53557234, -53557233, (int) System.currentTimeMillis());
    }
}
