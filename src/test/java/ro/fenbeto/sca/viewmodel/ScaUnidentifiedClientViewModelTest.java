package ro.fenbeto.sca.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import java.util.concurrent.TimeUnit;
import o.ScaUnidentifiedClientState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * The screen of a client that the bank has not identified (strong customer authentication): the check-in countdown
 * that the screen saves is kept in the app's fast preferences, and its ticks give the time left and whether it ended;
 * the SCA step that the user reaches is stored there too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaUnidentifiedClientViewModelTest {

    private final SharedPreferences preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("fast_prefs", Context.MODE_PRIVATE);

    @Test
    public void theSavedOneHourCountdownTicksFromOneHour() throws Exception {
        ScaUnidentifiedClientViewModel viewModel = ComponentViewModels.create(ScaUnidentifiedClientViewModel.class);

        viewModel.saveCheckInBankCountdownTimer(TimeUnit.HOURS.toMillis(1));
        viewModel.scaCheckInBankCountDownTimer();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ScaUnidentifiedClientState state = viewModel.getLiveData().getValue();
        assertEquals("01:00:00", state.text());
        assertFalse(state.completed());
        viewModel.unregisterCheckInBankCountDownTimer();
    }

    @Test
    public void withNoCountdownSavedTheCountdownHasEnded() throws Exception {
        ScaUnidentifiedClientViewModel viewModel = ComponentViewModels.create(ScaUnidentifiedClientViewModel.class);

        viewModel.scaCheckInBankCountDownTimer();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ScaUnidentifiedClientState state = viewModel.getLiveData().getValue();
        assertEquals("00:00:00", state.text());
        assertTrue(state.completed());
    }

    @Test
    public void theScaStepReachedIsStored() throws Exception {
        ScaUnidentifiedClientViewModel viewModel = ComponentViewModels.create(ScaUnidentifiedClientViewModel.class);

        viewModel.setScaState(core.ScaState.ONBOARDING_STEP_ONE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ONBOARDING_STEP_ONE", preferences.getString("sca_state", null));
    }
}
