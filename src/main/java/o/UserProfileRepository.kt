package o

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.UserProfileModel
import app.pago.rca.domain.models.consent.ConsentStatus
import kotlinx.coroutines.flow.Flow

/**
 * The Pago user's profile as the RCA screens read it: [loadProfile] refreshes it, [observeProfile] follows its e-mail,
 * [getUserProfile] and [flow] give its consent, [loadInfoFlag] whether the info screen is to be shown, [saveConsent]
 * sends the user's answer to the consent screen, [saveEmail] stores the e-mail address that the user confirmed,
 * [isConsentAccepted] whether the profile's consent is accepted.
 */
interface UserProfileRepository {
    suspend fun loadProfile()

    fun observeProfile(): Flow<UserProfile?>

    suspend fun getUserProfile(): UserProfileModel

    fun flow(): Flow<UserProfileModel>

    suspend fun loadInfoFlag(): Boolean

    fun saveConsent(acceptConsent: Boolean): Flow<PagoResult<Unit>>

    fun saveEmail(email: String): Flow<PagoResult<Unit>>

    suspend fun isConsentAccepted(): Boolean = getUserProfile().consentStatus == ConsentStatus.ACCEPTED
}
