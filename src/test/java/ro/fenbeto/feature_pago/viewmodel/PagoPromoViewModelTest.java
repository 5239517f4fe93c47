package ro.fenbeto.feature_pago.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
 * Connecting bill providers: the Pago promo screen, once shown, is remembered as shown (so it is not offered again)
 * and its model is handed to the screen again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagoPromoViewModelTest {

    @Test
    public void markingThePromoAsShownStoresTheFlagAndRefreshesTheScreen() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fast_prefs", Context.MODE_PRIVATE);
        PagoPromoViewModel viewModel = ComponentViewModels.create(PagoPromoViewModel.class);
        assertFalse(prefs.getBoolean("pago_promo_screen_shown", false));
        assertNull(viewModel.getLiveData().getValue());

        viewModel.markPromoAsShown();

        // The use case writes on Dispatchers.IO and hands back on the main looper.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (viewModel.getLiveData().getValue() == null && System.nanoTime() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("the screen got no refreshed model", viewModel.getLiveData().getValue());
        assertTrue(prefs.getBoolean("pago_promo_screen_shown", false));
    }
}
