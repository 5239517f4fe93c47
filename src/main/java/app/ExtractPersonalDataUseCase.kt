/*
 * Loads personal data for the request id from sourceData() and turns the repository's extraction
 * result into a PersonalDataModel through PersonalDataMapper. buildPipeline calls
 * IdentityDataRepository.extractData with 100, and if that fails with a not-finished error it
 * calls extractData once more with 20. A failed-extraction error becomes an empty model marked
 * DataOrigin.COMPUTED instead of a failure, and every other error is passed on unchanged through
 * ResultFactory.failure.
 */
package app

import ro.fenbeto.commons.ui.model.PersonalDataModel
import ro.fenbeto.repository.error.api.IdentityDataExtractionFailedErrorException
import ro.fenbeto.repository.error.api.IdentityDataExtractionNotFinishedErrorException
import ro.fenbeto.repository.error.api.InvalidCnpErrorException

class ExtractPersonalDataUseCase @InjectConstructor
constructor(
    private val creator: IdentityDataRepository
) : UseCase<IdentityExtractionParams, PersonalDataModel>() {

    // The retry has no error handler of its own, so any error from the second call, including
    // another not-finished error, becomes the pipeline's outcome rather than being retried again.
    // Both calls list the same two expected errors.
    override fun buildPipeline(): AsyncResult<PersonalDataModel> =
        creator.extractData(
            sourceData().requestId(),
            100,
            ExpectedErrors.of(
                InvalidCnpErrorException(),
                IdentityDataExtractionFailedErrorException()
            )
        ).map { result ->
            PersonalDataMapper.map(
                result,
                sourceData().requestId()
            )
        }.switchError { error ->
            when (val apiError = error.exception()) {
                is IdentityDataExtractionNotFinishedErrorException ->
                    creator.extractData(
                        sourceData().requestId(),
                        20,
                        ExpectedErrors.of(
                            InvalidCnpErrorException(),
                            IdentityDataExtractionFailedErrorException()
                        )
                    ).map { result ->
                        PersonalDataMapper.map(
                            result,
                            sourceData().requestId()
                        )
                    }
                is IdentityDataExtractionFailedErrorException ->
                    ResultFactory.just(PersonalDataModel.empty(), DataOrigin.COMPUTED)
                else ->
                    ResultFactory.failure(error)
            }
        }
}
