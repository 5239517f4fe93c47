/*
 * Pairs a platform version with an optional APK version code; the short constructor leaves the
 * code null.
 */
package o

data class HealthConnectVersionInfo(
    val apkVersionCode: Long?,
    val platformVersion: HealthConnectPlatformVersion,
) {
    constructor(platformVersion: HealthConnectPlatformVersion) : this(
        apkVersionCode = null,
        platformVersion = platformVersion,
    )
}
