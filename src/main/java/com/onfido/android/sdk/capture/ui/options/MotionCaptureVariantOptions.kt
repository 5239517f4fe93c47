/*
 * Holds three flags for the motion capture variant, defaulting to intro shown, audio off and test
 * environment off.
 */
package com.onfido.android.sdk.capture.ui.options

data class MotionCaptureVariantOptions(
    val showIntro: Boolean = true,
    val audioEnabled: Boolean = false,
    val isTestEnv: Boolean = false,
) : BaseOptions() {

    companion object  {
        /**
         * Equal to a no-argument instance under data class equality, since every value matches the
         * constructor defaults.
         */
        val DEFAULT = MotionCaptureVariantOptions(
            showIntro = true,
            audioEnabled = false,
            isTestEnv = false,
        )
    }
}
