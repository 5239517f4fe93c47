/*
 * Checks that setUnlockAndPay writes its boolean under a single key in the fast_prefs file, first
 * true and then false, reading the file directly after the main looper has run the posted work.
 */
package ro.fenbeto.settings.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * Choosing how to pay (payment methods settings): the unlock-and-pay switch of the screen is stored in the app's fast
 * preferences, where the payment flow reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentMethodsViewModelTest {

    /**
     * The test must use exactly the key the view model writes; reading any other key just gives
     * back the default passed in.
     */
    private static final String KEY = "payment_experience_above_biometric_enabled";

    private final SharedPreferences preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("fast_prefs", Context.MODE_PRIVATE);

    @Test
    public void theUnlockAndPaySwitchIsStoredBothWays() throws Exception {
        PaymentMethodsViewModel viewModel = ComponentViewModels.create(PaymentMethodsViewModel.class);

        viewModel.setUnlockAndPay(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preferences.getBoolean(KEY, false));

        viewModel.setUnlockAndPay(false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The defaults are chosen against the value expected: false at the first read and true
        // here, so a missing key fails both checks and only a stored value passes.
        assertFalse(preferences.getBoolean(KEY, true));
    }
}
