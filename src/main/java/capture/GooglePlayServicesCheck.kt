/*
 * Wraps the default mobile services detector's result as a Boolean operation that is true only for
 * Google Play services.
 */
package capture

class GooglePlayServicesCheck @Injected constructor(private val digest: DeviceEnvironment) : NoParamUseCase<Boolean>() {

    override fun buildOperation(): Operation<Boolean> = Operation.fromCallable { MobileServicesDetector.Default.detect() }
            .map { servicesType -> servicesType == MobileServicesType.GOOGLE_PLAY_SERVICES }

}
