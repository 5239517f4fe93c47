/*
 * Reports whether the runtime environment passes an integrity check, asking the native detector
 * only when remote configuration turns the check on.
 */
package com.onfido.android.sdk.capture.internal.util.environment

import android.content.Context
import com.onfido.android.sdk.capture.internal.config.OnfidoRemoteConfig
import com.onfido.android.sdk.capture.native_detector.NativeDetector

internal class EnvironmentIntegrityCheckerImpl(
        private val context: Context,
        private val nativeDetector: NativeDetector,
        private val remoteConfig: OnfidoRemoteConfig
) : EnvironmentIntegrityChecker {

    /**
     * Short-circuits: with the check disabled the result is true and the detector is never called.
     */
    override fun hasEnvironmentIntegrity(): Boolean =
            !remoteConfig.isEnvironmentIntegrityCheckEnabled || !nativeDetector.isInVirtualEnvironment(context)
}
