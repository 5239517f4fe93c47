package ro.fenbeto.enrollment.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * Seeing my cards: the tooltip of the virtual card shows until the user dismisses it; once dismissed it is kept on the
 * device and no longer shows, also for a new screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardPresentmentViewModelTest {

    @Test
    public void theVirtualCardTooltipShowsUntilItIsDismissed() throws Exception {
        CardPresentmentViewModel viewModel = ComponentViewModels.create(CardPresentmentViewModel.class);
        viewModel.checkIfVirtualCardTooltipWasShown();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, viewModel.getLiveData().getValue().isTooltipShown());

        viewModel.markVirtualCardTooltipAsShown();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("fast_prefs", Context.MODE_PRIVATE)
            .getBoolean("virtual_card_tooltip_seen", false));

        CardPresentmentViewModel next = ComponentViewModels.create(CardPresentmentViewModel.class);
        next.checkIfVirtualCardTooltipWasShown();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, next.getLiveData().getValue().isTooltipShown());
    }
}
