package ro.fenbeto.boot.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * The first-run payment promos ("pay only from the app", "unlock and pay"): when the user leaves a promo screen, its
 * view model notes in the app's fast preferences that the promo was shown and hands its view to the screen again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentPromoTest {

    private final SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("fast_prefs", Context.MODE_PRIVATE);

    @Test
    public void thePayOnlyFromAppPromoIsMarkedAsShown() throws Exception {
        PayOnlyFromAppPromoViewModel viewModel = ComponentViewModels.create(PayOnlyFromAppPromoViewModel.class);
        assertFalse(prefs.getBoolean("payment_promo_shown", false));
        assertNull(viewModel.getLiveData().getValue());

        viewModel.markPaymentPromoAsShown();

        assertTrue(prefs.getBoolean("payment_promo_shown", false));
        assertNotNull(viewModel.getLiveData().getValue());
    }

    @Test
    public void theUnlockAndPayPromoIsMarkedAsShown() throws Exception {
        UnlockAndPayPromoViewModel viewModel = ComponentViewModels.create(UnlockAndPayPromoViewModel.class);
        assertFalse(prefs.getBoolean("payment_promo_shown", false));
        assertNull(viewModel.getLiveData().getValue());

        viewModel.markPaymentPromoAsShown();

        assertTrue(prefs.getBoolean("payment_promo_shown", false));
        assertNotNull(viewModel.getLiveData().getValue());
    }
}
