/*
 * Gives the shadow ConnectivityManager's active network a chosen set of capabilities, creates a
 * fresh view model, asks it to go on, and polls the main looper for up to ten seconds until its
 * live data holds a value. The device counts as online with both INTERNET and VALIDATED
 * capabilities. INTERNET alone must publish false.
 */
package ro.fenbeto.credit_card.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import ro.fenbeto.pay.ComponentViewModels;
import shared.CreditCardDetailsDataModel;

/**
 * Following my credit card: before the card details screen goes on, its view model checks the network and
 * publishes whether the device is online.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditCardDetailsViewModelTest {

    /**
     * This is the application's ConnectivityManager; the test rewrites its Robolectric shadow to
     * switch the device online or offline.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void goingOnPublishesWhetherTheDeviceIsOnline() throws Exception {
        setCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        assertEquals(Boolean.TRUE, networkAvailableAfterGoingOn());

        // INTERNET without VALIDATED is the case that must publish FALSE.
        setCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        assertEquals(Boolean.FALSE, networkAvailableAfterGoingOn());
    }

    /**
     * Builds a new capability set from exactly the listed constants and attaches it to the current
     * active network, replacing whatever set the previous call left there.
     */
    private void setCapabilities(int... capabilities) {
        NetworkCapabilities networkCapabilities = ShadowNetworkCapabilities.newInstance();
        for (int capability : capabilities) {
            shadowOf(networkCapabilities).addCapability(capability);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), networkCapabilities);
    }

    /** What the view model publishes once the screen asks to go on (the check runs off the main thread). */
    private Boolean networkAvailableAfterGoingOn() throws Exception {
        CreditCardDetailsViewModel viewModel = ComponentViewModels.create(CreditCardDetailsViewModel.class);
        viewModel.shouldNavigateToNextScreen();
        // The deadline is 10_000_000_000 ns, which is 10 seconds; nanoTime measures elapsed time
        // independently of the wall clock.
        long deadline = System.nanoTime() + 10_000_000_000L;
        CreditCardDetailsDataModel data;
        // The do-while drains the main looper at least once and stops as soon as the live data is
        // non-null.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            data = viewModel.getLiveData().getValue();
        } while (data == null && System.nanoTime() < deadline);
        // Returning null on timeout makes assertEquals fail and show null against the expected
        // Boolean.
        return data == null ? null : data.getNetworkAvailable();
    }
}
