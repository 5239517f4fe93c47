/*
 * Converts a WelcomePresenter_Factory to a delivery-info model through a static converter,
 * provides a default model, and exposes the injected reader's flow of factory steps without
 * changes.
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryDeliveryInfoModel

class processPacket @CapturePresenterstartLivenessProcessing2 constructor(
    private val read: isTheExpectedFooter
) : getStringCheckDigit() {
    /**
     * Any argument that is not a WelcomePresenter_Factory fails the cast with ClassCastException.
     */
    override fun IconCompatParcelizer(o: Any): Any =
        IconCompatParcelizer(o as WelcomePresenter_Factory)

    /**
     * This calls the no-argument read() method below and not the injected field of the same name,
     * so the default model has an empty address.
     */
    override fun write(): Any = read()

    protected fun IconCompatParcelizer(factory: WelcomePresenter_Factory): OnboardingForeignCountryDeliveryInfoModel =
        WelcomePresenterViewStateBulletPointStateArrowBulletPoint.RemoteActionCompatParcelizer(factory)

    // Every field keeps its default except the eighth one, which is set to an empty string.
    protected fun read(): OnboardingForeignCountryDeliveryInfoModel =
        OnboardingForeignCountryDeliveryInfoModel(address = "")

    override fun IconCompatParcelizer(): Flow<removeStep<WelcomePresenter_Factory>> =
        read.viewModelsdefault()
}
