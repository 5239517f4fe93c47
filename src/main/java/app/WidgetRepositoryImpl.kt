/*
 * Wraps network calls in resource flows. submit sends an id and passes the result to a second
 * lambda that re-saves the first cached user state as a copy made with fixed arguments.
 * fetchWidgetData wraps a single fetch. Each of the two public methods also advances a shared
 * companion counter modulo 128. The companion builds a string from a byte table by adding up its
 * entries.
 */
package app

import kotlinx.coroutines.flow.Flow

public class WidgetRepositoryImpl : BaseRepository(), WidgetRepository {

    override fun submit(id: String): Flow<Resource<Unit>> {
        // The first lambda makes the network call, and the second receives its Unit result and
        // updates the local store.
        val flow = ResourceFlows.create(
            { getNetworkBinding().submit(id) },
            { _: Unit ->
                val current: UserState? = FlowUtils.firstOrNull(getLocalStore().getUserStateStore().observe())
                // Re-save the cached state with some of its fields reset
                val updated = if (current != null) {
                    UserState.copyWithDefaults(
                        current,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        -1, -1, 16127, null
                    )
                } else {
                    null
                }
                // When no state was cached, nothing is written, so the store is left as it was.
                if (updated != null) {
                    getLocalStore().getUserStateStore().save(updated)
                }
            }
        )
        // This reads flowIndexDefault and writes flowIndex, and fetchWidgetData does the reverse.
        // For example, flowIndexDefault 100 gives 147, which is stored as 19.
        val i = flowIndexDefault + 47
        flowIndex = i % 128
        if (i % 2 != 0) {
        }
        return flow
    }

    override fun fetchWidgetData(): Flow<Resource<WidgetData>> {
        val flow = ResourceFlows.create({ getNetworkBinding().fetchWidgetData() })
        val i = flowIndex + 49
        flowIndexDefault = i % 128
        if (i % 2 == 0) {
        }
        return flow
    }

    private fun handleWidgetItems(list: List<WidgetItem>) {
        // The instance and the list are packed into one array and passed along with this object's
        // identity hash code.
        dispatch(arrayOf<Any?>(this, list), 854009103, -854009103, System.identityHashCode(this))
    }

    companion object {
        @JvmField
        val CODE: Int
        private val ENCODED_BYTES: ByteArray
        private val KEY_LENGTH: Int
        private var counterA: Int
        private var counterB: Int
        private var flowIndex: Int
        private var flowIndexDefault: Int
        private var charTable: CharArray
        private var readChar: Char
        private var invokeChar: Char

        private fun decode(offset: Short, count: Short, start: Byte, out: Array<Any?>) {
            // With count -2, size is 5. Table offsets are also doubled from start.
            val size = 1 - count * 2
            var value = offset + 65
            val startIndex = 4 - start * 2
            val table = ENCODED_BYTES
            val result = ByteArray(size)
            var outIndex = 0
            var tableIndex = startIndex
            if (table == null) {
                value += startIndex
                tableIndex = startIndex + 1
            }

            // Each pass emits the running value and then adds the next table byte. For example,
            // starting at 65 with entries 1 and 2 gives 65, 66 and 68.
            while (true) {
                val next = outIndex + 1
                // toByte keeps only the low 8 bits, so a running sum above 127 wraps.
                result[outIndex] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }

                value += table[tableIndex]
                ++tableIndex
                outIndex = next
            }
        }
    }
}
