/*
 * Immutable record of the app's package, versions, device manufacturer, and the current and other
 * app processes.
 */
package o

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: List<ProcessDetails>
)
