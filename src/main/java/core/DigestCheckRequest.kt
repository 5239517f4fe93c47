/*
 * Exposes the result of DigestChecker.check() as a Boolean stream use case through
 * ResultStream.fromCallable.
 */
package core

class DigestCheckRequest @InjectConstructor constructor
    (private val digest: DigestChecker) : StreamUseCase<Boolean>() {

    override fun buildStream(): ResultStream<Boolean> {
        return ResultStream.fromCallable { digest.check() }
    }

}
