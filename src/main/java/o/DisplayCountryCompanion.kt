/*
 * Use case whose operation, when run, sets both the companion-country and companion-secondary
 * flags on the injected digest to false, in that order.
 */
package o

class DisplayCountryCompanion @InjectConstructor constructor(private val digest: HarakaDigest256) : UseCase<Unit>() {

    override fun buildOperation(): Operation<Unit> {
        return Operation.Factory.fromAction(Operation.Companion) {
            digest.setCompanionCountryFlag(false)
            digest.setCompanionSecondaryFlag(false)
        }
    }
}
