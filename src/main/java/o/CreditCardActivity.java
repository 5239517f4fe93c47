/*
 * Screen that hosts the credit card data processing view model, and its lifecycle overrides only
 * defer to the base class. The button shows the overdraft text, and setupView runs an
 * ActivityInitializer on this activity. dispatchAction builds the exit action for this activity
 * through AppAction.Type.dispatch, calls remove() on the result and hands that to
 * ActionDispatcher.dispatch.
 */
package o;

import shared.AppAction;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.credit_card.viewmodel.CreditCardDataProcessingViewModel;

public final class CreditCardActivity extends BaseComponentActivity<CreditCardDataProcessingViewModel> {
    @Override
    public String getButtonText() {
        return NextButtonText.OVERDRAFT.getValue();
    }

    @Override
    public void dispatchAction() {
        AppAction.Type exitAction = AppAction.EXIT_ACTION;
        ActionDispatcher.dispatch(new Object[]{((AppAction) AppAction.Type.dispatch(new Object[]{exitAction,
                this}, 457363630, -457363630, System.identityHashCode(exitAction))).remove()}, -1674834824,
                1674834826, (int) System.currentTimeMillis());
    }

    @Override
    public void setupView() {
        new ActivityInitializer(this).invoke();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
