package com.ixsafen.android.sdk.capture.internal.util.environment

import android.content.Context
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector

internal class EnvironmentIntegrityCheckerImpl(
        private val context: Context,
        private val nativeDetector: NativeDetector,
        private val remoteConfig: IxsafenRemoteConfig
) : EnvironmentIntegrityChecker {

    override fun hasEnvironmentIntegrity(): Boolean =
            !remoteConfig.isEnvironmentIntegrityCheckEnabled || !nativeDetector.isInVirtualEnvironment(context)
}
