package o

import kotlinx.coroutines.flow.Flow

internal object EmptyPositionsProvider : () -> Flow<List<SavedPosition>> {
    fun read(): Flow<List<SavedPosition>> {
        return Flows.of(emptyList())
    }

    override fun invoke(): Flow<List<SavedPosition>> {
        return read()
    }
}
