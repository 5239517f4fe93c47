/*
 * Wraps a call to digest.handle with the value from params() in a Task built by Task.Companion.of.
 */
package o

class BiometricTokenStorageFlowUseCase @InjectConstructor constructor(private val digest: HarakaDigest256) : UseCase<BiometricTokenStorageFlowProcessor_Factory, Unit>() {

    override fun invoke(): Task<Unit> {
        return Task.Companion.of {
            digest.handle(params().value())
        }
    }
}
