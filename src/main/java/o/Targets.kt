/*
 * Builds a TargetPair from the first and second targets of ImageUtils.
 */
package o

object Targets {
    @JvmStatic
    fun createTargets(utils: ImageUtils): TargetPair {
        return TargetPair(
            utils.firstTarget(),
            utils.secondTarget()
        )
    }
}
