package common

import core.PermanentlyDeniedRequest
import domain.FastPrefsDataSource
import javax.inject.Inject

/** Keeps on the device the permanently-denied mark of a permission, as the request gives it. */
class SetPermissionPermanentlyDeniedUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource,
) : SetPermissionPermanentlyDeniedUseCase {

    override suspend fun run(params: PermanentlyDeniedRequest?) {
        val request = requireNotNull(params)
        preferences.writeBoolean(KEY_PREFIX + request.permission, request.shouldReset)
    }

    private companion object {
        /** The prefix of the key of the mark of each permission. */
        const val KEY_PREFIX = "permission_permanently_denied_"
    }
}
