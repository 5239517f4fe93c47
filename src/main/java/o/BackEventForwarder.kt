/*
 * Wraps a writer and a list as a one-argument callback that hands each received value, together
 * with that list, to the writer's read.
 */
package o

import o.getSharedElementSourceNames
import o.isResumed
import o.setTranslateY

class BackEventForwarder(
    private val writer: setTranslateY,
    private val list: List<out getSharedElementSourceNames>
) : (isResumed.ActivityViewModelLazyKt) -> Unit {

    override fun invoke(kt: isResumed.ActivityViewModelLazyKt) {
        write(kt)
    }

    fun write(kt: isResumed.ActivityViewModelLazyKt) {
        writer.read(kt, list)
    }
}
