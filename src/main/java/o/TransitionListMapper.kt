/*
 * Passes each TransitionArgs to the source's read along with the fixed list.
 */
package o

class TransitionListMapper(
    private val transition: TransitionSource,
    private val list: List<SharedElementSourceNames>
): (TransitionArgs) -> Unit {

    override fun invoke(kt: TransitionArgs) {
        transition.read(kt, list)
    }
}
