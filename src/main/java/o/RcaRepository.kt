package o

import kotlinx.coroutines.flow.Flow

/**
 * The car insurance data that the RCA screens follow: whether a load of it is under way, when the car list is to be
 * read again (true: from the server), the summary of a car, and the expiry date of a car's insurance.
 */
interface RcaRepository {
    fun observeLoading(): Flow<Boolean>

    fun observeRefresh(): Flow<Boolean>

    suspend fun navigateToSummary(licensePlate: String, sourceFragment: String?, destination: Array<String>?)

    suspend fun saveExpiration(licensePlate: String, day: Int, month: Int, year: Int)

    /** The string resources of the period lengths that a policy can be bought for, from one year down. */
    fun titles(): List<Int>
}
