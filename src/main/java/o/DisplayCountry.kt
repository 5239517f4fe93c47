/*
 * Use case whose operation, when run, sets the display-country flag on the injected digest to
 * false.
 */
package o

class DisplayCountry @InjectConstructor constructor(private val digest: HarakaDigest256) : UseCase<Unit>() {

    override fun buildOperation(): Operation<Unit> {
        return Operation.Factory.fromAction(Operation.Companion) {
            digest.setDisplayCountryFlag(false)
        }
    }
}
