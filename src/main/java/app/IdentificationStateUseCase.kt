/*
 * Builds a computation that yields a pair: whether a stored user has status USER_IDENTIFIED, and
 * the repository's isEnabled flag.
 */
package app

internal class IdentificationStateUseCase @InjectConstructor constructor(private val repository: UserRepository) : UseCase<Pair<Boolean, Boolean>>() {
    override fun build(): Computation<Pair<Boolean, Boolean>> {
        return Computation.from {
            // Because && short-circuits, getUserStatus runs only when hasUser is true.
            val identified = repository.hasUser() && repository.getUserStatus() == UserStatus.USER_IDENTIFIED
            Pair(identified, repository.isEnabled())
        }
    }
}
