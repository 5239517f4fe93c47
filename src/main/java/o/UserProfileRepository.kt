package o

import app.pago.rca.domain.models.UserProfileModel
import kotlinx.coroutines.flow.Flow

/**
 * The Pago user's profile as the RCA screens read it: [loadProfile] refreshes it, [observeProfile] follows its e-mail,
 * [getUserProfile] and [flow] give its consent, [loadInfoFlag] whether the info screen is to be shown.
 */
interface UserProfileRepository {
    suspend fun loadProfile()

    fun observeProfile(): Flow<UserProfile?>

    suspend fun getUserProfile(): UserProfileModel

    fun flow(): Flow<UserProfileModel>

    suspend fun loadInfoFlag(): Boolean
}
