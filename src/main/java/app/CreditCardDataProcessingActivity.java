/*
 * Activity for the credit card data processing screen, built on BaseViewModelActivity with a
 * CreditCardDataProcessingViewModel. It reports the credit card product key. Its lifecycle and
 * base-context overrides only forward to the superclass. The two remaining hooks fetch a fully
 * drawn reporter or run a ContextAction bound to this activity.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.credit_card.viewmodel.CreditCardDataProcessingViewModel;

public final class CreditCardDataProcessingActivity extends BaseViewModelActivity<CreditCardDataProcessingViewModel> {
    @Override
    public java.lang.String getProductKey() {
        return ProductType.CREDIT_CARD.getKey();
    }

    @Override
    public void submitFullyDrawnReporter() {
        FullyDrawnReporterProvider.Factory factory = FullyDrawnReporterProvider.FACTORY;
        // Asks the factory, through its dispatch entry with this activity as the context, for a
        // FullyDrawnReporterProvider, then hands that provider's reporter to
        // ReporterDispatcher.dispatch.
        ReporterDispatcher.dispatch(new java.lang.Object[]{((FullyDrawnReporterProvider) FullyDrawnReporterProvider.Factory.dispatch(new java.lang.Object[]{factory, (Context) this}, 457363630, -457363630, java.lang.System.identityHashCode(factory))).getFullyDrawnReporter()}, -1674834824, 1674834826, (int) java.lang.System.currentTimeMillis());
    }

    @Override
    public void runContextAction() {
        // Each call builds a new ContextAction on this activity, so no action object is kept
        // between calls.
        new ContextAction((Context) this).invoke();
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
