/*
 * Immutable holder for an app identifier, device model, SDK and OS version strings, a log
 * environment and platform application info.
 */
package app

internal data class ApplicationInfo(val appId: String,
                                    val deviceModel: String,
                                    val sessionSdkVersion: String,
                                    val osVersion: String,
                                    val logEnvironment: LogEnvironment,
                                    val androidAppInfo: o.AndroidApplicationInfo)
