/*
 * Sets CONTROL_SETTINGS_OVERRIDE to the zoom override, with the given option priority, on a
 * Camera2 config builder.
 */
package app

import android.hardware.camera2.CaptureRequest
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.core.impl.Config

public object SettingsOverrideCompat {

    @JvmStatic
    public fun setSettingsOverrideZoom(
        builder: Camera2ImplConfig.Builder,
        configuration: Config.OptionPriority) {
        // Below API 34 (Android 14) the builder is left unchanged, because this capture request
        // key only exists from that level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            builder.setCaptureRequestOptionWithPriority(
                CaptureRequest.CONTROL_SETTINGS_OVERRIDE,
                CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM,
                configuration)
        }
    }
}
