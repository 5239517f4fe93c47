/*
 * Puts the two pairs into an ordered set and sends it to the host's callback as a PairsSelected
 * event.
 */
package o

import kotlin.Pair

internal class PairsSubmitter(private val first: Pair<Int, Int>?, private val second: Pair<Int, Int>?, private val owner: PairSelectionHost) : () -> Unit {

    fun submit() {
        // Keeps first before second, and equal pairs collapse into one element.
        val linkedHashSet: MutableSet<Pair<Int, Int>> = LinkedHashSet()
        // A null pair throws NullPointerException here, so the callback never runs.
        linkedHashSet.add(this.first!!)
        linkedHashSet.add(this.second!!)
        this.owner.getCallback().invoke(PairSelectionContract.Event.PairsSelected(linkedHashSet))
    }

    override fun invoke() {
        submit()
    }
}
