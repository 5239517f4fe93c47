package ro.fenbeto.scanner.viewmodel;

import static org.junit.Assert.assertEquals;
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
 * Scanning a bill: when the camera permission is permanently denied, the scanner keeps that mark on the device and
 * shows it in its state (so the screen can send the user to the settings instead of asking again).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerViewModelTest {

    private static final String CAMERA = "android.permission.CAMERA";

    @Test
    public void aPermanentlyDeniedCameraIsStoredAndShownInTheState() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fast_prefs", Context.MODE_PRIVATE);
        ScannerViewModel viewModel = ComponentViewModels.create(ScannerViewModel.class);
        assertNull(viewModel.getLiveData().getValue());

        viewModel.setPermanentlyDenied(CAMERA, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, viewModel.getLiveData().getValue().getPermanentlyDenied());
        assertTrue(prefs.getBoolean("permission_permanently_denied_" + CAMERA, false));
    }
}
