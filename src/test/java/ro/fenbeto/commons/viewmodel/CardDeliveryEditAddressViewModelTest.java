package ro.fenbeto.commons.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * Ordering a physical card: on the delivery address screen, the view model lets the screen go on to the next step
 * only when the device is online.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardDeliveryEditAddressViewModelTest {

    private final ConnectivityManager connectivity =
        (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void theScreenGoesOnOnlyWhenTheNetworkIsOnline() throws Exception {
        online(true);
        assertTrue(continuesToNextScreen());

        online(false);
        assertFalse(continuesToNextScreen());
    }

    /** Asks a new view model, as the component makes it, whether the screen goes on, as the screen's button does. */
    private static boolean continuesToNextScreen() throws Exception {
        CardDeliveryEditAddressViewModel viewModel = ComponentViewModels.create(CardDeliveryEditAddressViewModel.class);
        viewModel.shouldContinueToNextScreen();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getLiveData().getValue().continuesToNextScreen();
    }

    private void online(boolean validated) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (validated) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}
