/*
 * Builds an ActiveRcaViewModel from three positional values read from the holder. When the read at
 * slot 1 yields null it becomes false, and when the read at slot 2 yields null it becomes -1L.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.car.activeRca.ActiveRcaViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object ActiveRcaViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, ActiveRcaViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): ActiveRcaViewModel {
        // Each read pairs a slot index with the expected class. For example, a null Long at slot 2
        // reaches the constructor as -1L.
        return ActiveRcaViewModel(
            holder.read<PagoActivityViewModel>(0, PagoActivityViewModel::class),
            holder.read<Boolean?>(1, Boolean::class) ?: false,
            holder.read<Long?>(2, Long::class) ?: -1L,
        )
    }
}
