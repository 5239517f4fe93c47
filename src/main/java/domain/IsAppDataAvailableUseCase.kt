package domain

import javax.inject.Inject

/** Tells whether the app's data (from a past enrollment) is missing on this device. */
class IsAppDataAvailableUseCase @Inject constructor() : BindableUseCase<Unit, Boolean>() {
    override suspend fun execute(params: Unit?): Boolean = MissingDataSource.fail("the store of the app's enrollment data")
}
