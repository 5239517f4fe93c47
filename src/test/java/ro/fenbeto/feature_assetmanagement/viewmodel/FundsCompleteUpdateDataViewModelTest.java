package ro.fenbeto.feature_assetmanagement.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ro.fenbeto.pay.ComponentViewModels;

/**
 * Investing in mutual funds: once the investor has completed their data, the view model keeps the time of the update
 * in the app's preferences and tells the screen that it was saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FundsCompleteUpdateDataViewModelTest {

    @Test
    public void savingTheUpdateTimeStoresItAndMarksTheDataSaved() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("fast_prefs", Context.MODE_PRIVATE);
        assertFalse(preferences.contains("funds_complete_update_time"));
        long before = System.currentTimeMillis();

        FundsCompleteUpdateDataViewModel viewModel = ComponentViewModels.create(FundsCompleteUpdateDataViewModel.class);
        viewModel.saveFundsCompleteUpdateTime();
        shadowOf(Looper.getMainLooper()).idle();

        long saved = preferences.getLong("funds_complete_update_time", -1L);
        assertTrue(saved >= before && saved <= System.currentTimeMillis());
        assertTrue(viewModel.getLiveData().getValue().isSaved());
    }
}
