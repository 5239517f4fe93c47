/*
 * Use case that emits true only when the stored count is above zero and the detected mobile
 * services provider is not HUAWEI_MOBILE_SERVICES.
 */
package app

class CountAndServicesCheckUseCase @InjectableConstructor constructor(private val instance: AppSettings)
    : UseCase<Boolean>() {

    public override fun createOperation(): Operation<Boolean> =
        Operation.Builders.fromCallable(Operation.Companion) {
            instance.storedCount() > 0 && MobileServices.Detector.provider() != MobileServicesProvider.HUAWEI_MOBILE_SERVICES
        }
}
