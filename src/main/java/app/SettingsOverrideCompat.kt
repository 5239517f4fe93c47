package app

import android.hardware.camera2.CaptureRequest

public object SettingsOverrideCompat {

    @JvmStatic
    public fun setSettingsOverrideZoom(
        builder: CaptureRequestConfig.Builder,
        configuration: ConfigOptions.Priority) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            builder.setCaptureRequestOption(
                CaptureRequest.CONTROL_SETTINGS_OVERRIDE,
                CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM,
                configuration)
        }
    }
}
