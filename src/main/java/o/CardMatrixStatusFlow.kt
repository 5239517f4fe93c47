/*
 * A zero-argument function that, each time it is invoked, builds a Boolean flow from a
 * CardStatusCollector given this card and string map.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow

internal class CardMatrixStatusFlow(
    private val card: MatrixHCECard,
    private val map: Map<String, List<String>>,
) : Lambda<Flow<Boolean>>(0), Function0<Flow<Boolean>> {
    fun statusFlow(): Flow<Boolean> = FlowFactory.fromBlock(CardStatusCollector(card, map, null))

    override operator fun invoke(): Flow<Boolean> = statusFlow()
}
