package o

import kotlin.Pair

internal class GuardedPairsSubmitter(private val module: SecurityPolicyGuard, private val first: Pair<Int, Int>?, private val second: Pair<Int, Int>?, private val owner: PairSelectionHost) : () -> Unit {
    // The guard decides when the pairs are actually submitted
    fun submitGuarded() {
        // Pairs are fixed at construction, not re-read when the guard runs.
        this.module.read(PairsSubmitter(this.first, this.second, this.owner))
    }

    override fun invoke() {
        submitGuarded()
    }
}
