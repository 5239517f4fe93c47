package ro.fenbeto.enrollment.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import domain.FastPrefsDataSource;
import domain.MarkNewPaymentExperienceShownUseCase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * The dashboard's overlay that presents the new payment experience: once the user has seen it, its view model stores
 * that the overlay was shown (so the dashboard does not show it again) and then hands its view to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewPaymentExperienceOverlayViewModelTest {

    @Test
    public void theOverlayIsStoredAsShownBeforeItsViewIsHandedBack() throws Exception {
        NewPaymentExperienceOverlayViewModel viewModel = ComponentViewModels.create(NewPaymentExperienceOverlayViewModel.class);
        FastPrefsDataSource prefs = new FastPrefsDataSource(RuntimeEnvironment.getApplication());
        String key = MarkNewPaymentExperienceShownUseCase.KEY_NEW_PAYMENT_EXPERIENCE_SHOWN;
        assertFalse(prefs.readBoolean(key));

        viewModel.markNewPaymentExperienceOverlayShown();

        // The mark is written off the main thread; the view comes back on the main looper after it.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (viewModel.getLiveData().getValue() == null && System.nanoTime() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(viewModel.getLiveData().getValue());
        assertTrue(prefs.readBoolean(key));
    }
}
