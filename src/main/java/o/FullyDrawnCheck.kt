package o

import kotlin.jvm.internal.Lambda

internal class FullyDrawnCheck(
    private val liveData: LiveDataSource,
    private val key1: String,
    private val key2: String,
    private val toggle: Boolean,
    private val state: MutableHolder<Boolean>,
    private val onToggle: () -> Unit,
    private val onKey2: () -> Unit
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(index: Int) {
        check(index)
    }

    // Looks up entries for both keys at position i: a hit on key1 toggles the state, a hit on key2 runs onKey2.
    fun check(i: Int) {
        // Both lookups always run, so one position can match both keys.
        val entry1 = liveData.query(key1, i, i).firstOrNull<LiveDataSource.Entry<String>>()
        if (entry1 != null) {
            // A key1 hit with toggle false changes nothing; onToggle runs only after the state
            // flips.
            if (toggle) {
                state.value = !state.value
                onToggle()
            }
        }
        // Runs after any toggle, so onKey2 sees the already-updated state.
        val entry2 = liveData.query(key2, i, i).firstOrNull<LiveDataSource.Entry<String>>()
        if (entry2 != null) {
            onKey2()
        }
    }
}
