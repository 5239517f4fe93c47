package domain

import javax.inject.Inject

/** Tells whether the user must authenticate before going on. */
class ShouldAuthenticateUserUseCase @Inject constructor() : BindableUseCase<ShouldAuthenticateUserParams, Boolean>() {
    override suspend fun execute(params: ShouldAuthenticateUserParams?): Boolean = MissingDataSource.fail("the authentication manager (its class is hidden)")
}
