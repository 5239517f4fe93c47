/*
 * Supplies a Boolean provider that is true only when the activity-result side setting is enabled
 * and the device does not report Huawei Mobile Services.
 */
package o

internal class SydeVioActivityResultSide2 @InjectConstructor constructor(
    private val domain: CaptureSettings,
) : ValueProviderSource<Boolean>() {
    override fun provider(): ValueProvider<Boolean> =
        ValueProvider {
            domain.isActivityResultSideEnabled() &&
                // Not available on Huawei Mobile Services devices
                MobileServicesResolver.availableServices() != MobileServicesType.HUAWEI_MOBILE_SERVICES
        }
}
