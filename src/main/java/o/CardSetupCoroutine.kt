package o

import kotlinx.coroutines.CoroutineScope

internal class CardSetupCoroutine(private val errorState: ItemLoader, private val available: ListHolder<List<Documents.Item>>) {

    // Loads one more than the number of entries currently held.
    suspend fun execute(scope: CoroutineScope) {
        ItemLoader.loadCount(errorState, available.value().size + 1)
    }
}
