/*
 * Wraps the device-secure check so it can run inside Outcome.fromCallable.
 */
package o

class PermissionStatusSupplier(private val padding: DeviceSecurityChecker) : () -> Boolean {
    override fun invoke(): Boolean =
        padding.isDeviceSecure()
}
