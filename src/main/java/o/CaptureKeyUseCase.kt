package o

import javax.inject.Inject

/**
 * Use case that fetches from the repository with the key mapped from its arguments.
 *
 * @param repository [CaptureRepository]
 */
class CaptureKeyUseCase @Inject internal constructor(private val repository: CaptureRepository) :
    UseCase<CaptureKey, Boolean>() {

    /**
     * Only the key from the arguments reaches the repository, after KeyMapper converts it.
     */
    override fun execute() = arguments.let { key ->
        // Every emitted flow step is reported as success.
        repository.fetch(KeyMapper.toKey(key.key())).map { true }
    }
}
