package o

data class HealthConnectVersionInfo(
    val apkVersionCode: Long?,
    val platformVersion: PlatformVersion,
) {
    /**
     * For when no APK version code is known; apkVersionCode stays null.
     */
    constructor(platformVersion: PlatformVersion) : this(
        apkVersionCode = null,
        platformVersion = platformVersion,
    )
}
