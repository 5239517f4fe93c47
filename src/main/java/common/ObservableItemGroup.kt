/*
 * Gathers values from a group of items that each expose a flow, and tracks whether any of them
 * currently holds a non-null value. Each item gets an index at construction or in add. While the
 * attached lifecycle owner is at least STARTED, one coroutine per item collects its flow and
 * records the latest value under that index. Adding an item after observe restarts collection so
 * the new item is included.
 */
package common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class ObservableItemGroup<E : Any?>(
    items: List<ObservableItem<*, E>> = emptyList()
) {
    private var job: Job? = null
    private var owner: LifecycleOwner? = null
    private val items: MutableList<ObservableItem<*, E>>

    private val indexedValues: MutableList<Pair<Int, E?>> = mutableListOf()

    // True while no item holds a value.
    private val emptyFlow = MutableStateFlow(true)

    private var nextIndex: Int

    init {
        // Items without an index get one past the highest explicit index.
        var maxIdx = 0
        // Example: explicit indexes 0 and 3 give maxIdx 1, then 4, so two unindexed items get 4
        // and 5.
        items.forEach { if (it.index != -1 && it.index >= maxIdx) maxIdx = it.index + 1 }
        this.nextIndex = maxIdx
        this.items = items.toMutableList()
        this.items.forEach {
            if (it.index == -1) it.index = this.nextIndex++
        }
    }

    fun add(item: ObservableItem<*, E>) {
        if (item.index == -1) item.index = this.nextIndex++
        this.items.add(item)
        observeIfAttached()
    }

    private fun setIndexed(idx: Int, value: E?) {
        // Removing first keeps at most one entry per index, and a null value only clears it.
        indexedValues.removeAll { it.first == idx }
        if (value != null) indexedValues.add(idx to value)
        emptyFlow.value = indexedValues.isEmpty()
    }

    private fun CoroutineScope.launchWrites() {
        items.forEach { item ->
            launch {
                item.flow(this@launchWrites).collect { setIndexed(item.index, it) }
            }
        }
    }

    private fun observeIfAttached() {
        owner?.let { observe(it) }
    }

    fun values(): List<E> =
        items.mapNotNull { it.valueOrNull(true) }

    fun observe(owner: LifecycleOwner): Flow<Boolean> {
        this.owner = owner
        // Cancelling the old job stops its collectors, so a repeated observe or add does not
        // duplicate them.
        job?.cancel()
        job = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchWrites()
            }
        }
        return emptyFlow
    }
}
