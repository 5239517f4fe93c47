/*
 * Runs setActive(true) on the digest only when isActive reports it is off, and otherwise changes
 * nothing.
 */
package o

class ObjectDigestInfo @InjectConstructor constructor(private val digest: HarakaDigest256) : UseCase<Unit>() {
    override fun buildOperation(): Operation<Unit> {
        return Operation.fromCallable<Unit> {
            if (!digest.isActive()) {
                digest.setActive(true)
            }
        }
    }
}
