/*
 * Loads personal data for the identifier in the params from PersonalDataRepository and turns the
 * response into a PersonalDataModel through PersonalDataConverter. The first request passes the
 * Int returned by PersonalDataParams.dispatch and lists three API errors. If that request fails
 * with an extraction-not-finished error, the mapper retries with params().code() and a narrower
 * error set. An extraction-failed error becomes a successful empty model, and any other error is
 * passed on as a failure.
 */
package o

import ro.fenbeto.commons.ui.model.PersonalDataModel
import ro.fenbeto.repository.error.api.IdentityDataCIExpired
import ro.fenbeto.repository.error.api.IdentityDataExtractionFailedErrorException
import ro.fenbeto.repository.error.api.IdentityDataExtractionNotFinishedErrorException
import ro.fenbeto.repository.error.api.InvalidCnpErrorException

class PersonalDataMapper @Injectable constructor(
    private val source: PersonalDataRepository,
) : UseCase<PersonalDataParams, PersonalDataModel>() {
    override fun createRequest(): Outcome<PersonalDataModel> {
        val identifier = params().identifier()
        val requestId = params().requestId()
        val parameters = params()
        // The third argument comes from dispatch, which gets the params object wrapped in an array
        // along with its identity hash, and the result is cast to Int. In the retry branch the
        // same slot is filled with params().code().
        return source.loadPersonalData(
            identifier,
            requestId,
            PersonalDataParams.dispatch(
                arrayOf(parameters),
                812675764,
                -812675764,
                System.identityHashCode(parameters)
            ) as Int,
            params().metadata(),
            ApiErrorSet
                .of(
                    InvalidCnpErrorException(),
                    IdentityDataExtractionFailedErrorException(),
                    IdentityDataCIExpired()
                )
        ).map { response ->
            PersonalDataConverter.toModel(
                response,
                params().identifier()
            )
        }.switchError { error ->
            when (error.exception()) {
                is IdentityDataExtractionNotFinishedErrorException -> {
                    // Retry request. Its error set has only two entries and leaves out
                    // IdentityDataCIExpired. Its outcome, success or failure, replaces the
                    // original error, and it is mapped through the same converter.
                    source.loadPersonalData(
                        params()
                            .identifier(),
                        params().requestId(),
                        params().code(),
                        params().metadata(),
                        ApiErrorSet
                            .of(
                                InvalidCnpErrorException(),
                                IdentityDataExtractionFailedErrorException()
                            )
                    ).map { response ->
                        PersonalDataConverter.toModel(
                            response,
                            params().identifier()
                        )
                    }
                }
                is IdentityDataExtractionFailedErrorException -> {
                    // Extraction failure is not shown to the caller as an error. It becomes a
                    // success carrying PersonalDataModel.empty(), tagged DataOrigin.COMPUTED.
                    OutcomeFactory.success(
                        PersonalDataModel.empty(),
                        DataOrigin.COMPUTED
                    )
                }
                else -> OutcomeFactory.failure(error)
            }
        }
    }
}
