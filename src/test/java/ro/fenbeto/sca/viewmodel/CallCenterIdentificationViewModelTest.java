package ro.fenbeto.sca.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import common.CallCenterIdentificationState;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * Authorising a pending transaction through the call centre: once the identification's expiry time has passed, the
 * screen's timer marks the call as expired on its next tick (once a second) and stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallCenterIdentificationViewModelTest {

    @Test
    public void anExpiredIdentificationMarksTheCallAsExpired() throws Exception {
        CallCenterIdentificationViewModel viewModel = ComponentViewModels.create(CallCenterIdentificationViewModel.class);
        assertFalse(state(viewModel).getCallTimeExpired().getData());

        viewModel.setupTimer(System.currentTimeMillis() - 1000L);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(state(viewModel).getCallTimeExpired().getData());
        assertTrue(state(viewModel).getCallInProgress().getData());
        assertTrue(viewModel.getJob().isCancelled());
    }

    private static CallCenterIdentificationState state(CallCenterIdentificationViewModel viewModel) {
        return (CallCenterIdentificationState) viewModel.getViewState().read();
    }
}
