/*
 * Builds a task whose body, each time it runs, calls update(false) on the injected
 * HarakaDigest256.
 */
package o

class DigestTask @InjectConstructor constructor(
    private val digest: HarakaDigest256
) : TaskBase<Unit>() {
    override fun create(): LivenessIntroVideo<Unit> {
        return LivenessIntroVideo.of {
            digest.update(false)
        }
    }
}
