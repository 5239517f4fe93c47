package ro.fenbeto.bt_pay_kids.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * Setting up a child's account and card: the kids tour is hidden until its screen comes up and shows once the
 * screen resumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BtPayKidsTourViewModelTest {

    @Test
    public void theTourShowsWhenItsScreenResumes() throws Exception {
        BtPayKidsTourViewModel viewModel = ComponentViewModels.create(BtPayKidsTourViewModel.class);
        assertFalse(viewModel.getViewState().getValue().isVisible().getData());

        viewModel.onResume();

        assertTrue(viewModel.getViewState().getValue().isVisible().getData());
    }
}
