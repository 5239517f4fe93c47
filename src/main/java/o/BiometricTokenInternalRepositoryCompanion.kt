/*
 * Use case whose operation, when run, passes params().write() to the digest's update method.
 */
package o

class BiometricTokenInternalRepositoryCompanion @InjectConstructor constructor(private val digest: HarakaDigest256) : UseCase<BiometricTokenInternalRepository_Factory, Unit>() {

    override fun createOperation(): Operation<Unit> {
        return Operation.Builders.fromAction(Operation.Companion) { digest.update(params().write()) }
    }
}
