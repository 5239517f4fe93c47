/*
 * Hands each saved car to the host activity's fragment manager under the key PAGO_CAR_MODEL, and
 * does nothing when the fragment has no activity.
 */
package o

import androidx.fragment.app.FragmentManager
import app.pago.rca.domain.models.car.PagoCar
import kotlinx.coroutines.flow.FlowCollector

internal class CarSavedCollector(private val fragment: CarSummaryFragment) : FlowCollector<app.pago.rca.domain.models.car.PagoCar> {
    override suspend fun emit(value: PagoCar) {
        val activity = fragment.activity
        if (activity != null) {
            val supportFragmentManager = activity.supportFragmentManager
            if (supportFragmentManager != null) {
                val key = "PAGO_CAR_MODEL"
                // The pair repeats the key literal instead of reusing key, so both must be changed
                // together.
                val result = Pairs.of("PAGO_CAR_MODEL", value)
                // Passes the manager, the key and a bundle holding the car pair to this
                // FragmentManager call.
                FragmentManager.RemoteActionCompatParcelizer(
                    arrayOf<Any>(supportFragmentManager, key, Bundles.of(result)),
                    -895331300,
                    895331304,
                    System.identityHashCode(supportFragmentManager)
                )
            }
        }
    }
}
