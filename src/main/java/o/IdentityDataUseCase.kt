/*
 * Turns the four values held in the params of this use case into one identity-data repository
 * request, and hands the repository the API errors that request may raise.
 */
package o

import domain.ResultSource

import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.IdentityDataCIExpired
import ro.fenbeto.repository.error.api.IdentityDataExtractionFailedErrorException
import ro.fenbeto.repository.error.api.InvalidCnpErrorException
import ro.fenbeto.repository.error.base.ApiErrorException

/**
 * The repository is injected, and each call to buildRequest reuses it.
 */
class IdentityDataUseCase @InjectConstructor constructor(
    private val repository: IdentityDataRepository,
) : ErrorAwareUseCase<IdentityDataParams>() {

    /**
     * The first through fourth params values go to the repository in that order, with a new set of
     * invalid-CNP, extraction-failed and CI-expired error instances.
     */
    override fun buildRequest(id: String, errors: Set<ErrorException>): ResultSource<IdentityDataResult> =
        repository.request(
            params().firstValue(),
            params().secondValue(),
            params().thirdValue(),
            params().fourthValue(),
            setOf<ApiErrorException>(
                InvalidCnpErrorException(),
                IdentityDataExtractionFailedErrorException(),
                IdentityDataCIExpired()
            )
        )
}
