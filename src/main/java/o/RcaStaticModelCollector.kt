/*
 * Stores each collected static model in the shared holder and overwrites the previous one, so the
 * holder ends up with the last emitted value.
 */
package o

import app.pago.rca.domain.models.RcaStaticModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class RcaStaticModelCollector(
    private val holder:Ref.ObjectRef<RcaStaticModel?>
):FlowCollector<RcaStaticModel> {
    override suspend fun emit(value: RcaStaticModel) {
        store(value)
    }

    private fun store(value: RcaStaticModel){
        holder.element = value
    }
}
