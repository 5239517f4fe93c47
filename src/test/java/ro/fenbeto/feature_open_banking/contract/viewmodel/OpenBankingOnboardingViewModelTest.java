package ro.fenbeto.feature_open_banking.contract.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import o.OpenBankingOnboardingState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * Linking accounts at other banks, the onboarding screen: its terms link runs the network check, and the answer
 * becomes the terms-accepted flag of the screen's data model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenBankingOnboardingViewModelTest {

    @Test
    public void theTermsAreAcceptedOnlyWhenTheDeviceIsOnline() throws Exception {
        assertFalse(termsAcceptedAfterTheCheck());

        ConnectivityManager connectivity = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        assertTrue(termsAcceptedAfterTheCheck());
    }

    /** Taps the terms link of a new onboarding screen and waits (at most 10 s) for the data model it publishes. */
    private static boolean termsAcceptedAfterTheCheck() throws Exception {
        OpenBankingOnboardingViewModel viewModel = ComponentViewModels.create(OpenBankingOnboardingViewModel.class);
        viewModel.checkTermsAndConditions();
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getLiveData().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        OpenBankingOnboardingState state = viewModel.getLiveData().getValue();
        assertNotNull(state);
        return state.isTermsAccepted();
    }
}
