package o

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Flows of values read from Compose state: each emits the producer's result again whenever the state it reads changes. */
object StateFlows {
    @JvmStatic
    fun <T> observe(producer: () -> T): Flow<T> = snapshotFlow(producer)

    @JvmStatic
    fun <T> fromProducer(producer: () -> T): Flow<T> = snapshotFlow(producer)
}
