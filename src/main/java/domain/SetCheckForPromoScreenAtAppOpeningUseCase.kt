package domain

import javax.inject.Inject

/** Asks that the promotion screen be checked for when the app opens. */
class SetCheckForPromoScreenAtAppOpeningUseCase @Inject constructor(
    private val preferences: FastPrefsDataSource
) : BindableUseCase<PromoScreenCheckParams, Unit>() {
    override suspend fun execute(params: PromoScreenCheckParams?) {
        preferences.writeBoolean(FastPrefsDataSource.KEY_CHECK_PROMO_SCREEN, true)
    }
}
