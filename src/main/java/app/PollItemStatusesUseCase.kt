/*
 * Polls a repository for the status of every item in the params and collects the settled items
 * into one shared PollProgress, whose item list becomes the task's result. Each item gets a poll
 * task that repeats while the reported status is IN_PROGRESS. That task is registered with a
 * TaskAccumulator along with a callback that stamps the mapped status on the item, appends the
 * item and bumps the completed count. Any poll failure is replaced by a
 * PollingPagoLoginErrorException failure. PollProgress builds its text form from strings that a
 * reflective companion helper assembles.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.repository.error.api.PollingPagoLoginErrorException

class PollItemStatusesUseCase @InjectableConstructor constructor(
    private val repository: PollingRepository
) : UseCase<PollItemsParams, List<PollItem>>() {
    override fun buildTask(): Task<List<PollItem>> {
        // newInstance needs a no-argument constructor; PollProgress has one because all of its
        // constructor parameters have defaults.
        val accumulator = TaskAccumulator(PollProgress::class.java.newInstance(), false)
        // The list that map returns is discarded; each iteration only registers one item's poll
        // task and callback.
        getParams().getItems().map { item ->
            accumulator.accumulate(pollUntilSettled(item.getId())) { progress: PollProgress, status: PollStatus ->
                item.setStatus(PollStatusMapper.toItemStatus(status))
                // The item is added once per callback and the count goes up once, so size and
                // count stay equal; after three settled items both are 3.
                progress.getItems().add(item)
                progress.setCompletedCount(progress.getCompletedCount() + 1)
            }
        }
        // A final task with a no-op merge closes the accumulation, and map then exposes the shared
        // progress's live item list as the result.
        return accumulator.accumulate(Task.fromCallable { PollProgress() }) { _: PollProgress, _: PollProgress -> }
            .map { progress -> progress.getItems() }
    }

    // Polls again for as long as the status is still in progress.
    private fun pollUntilSettled(id: String): Task<PollStatus> = repository.pollStatus(id, 10000L).switchMap { response ->
        when (response.getStatus()) {
            // Each IN_PROGRESS response starts a fresh pollStatus request with the same 10000L
            // argument; nothing here caps the number of rounds.
            PollStatus.IN_PROGRESS -> pollUntilSettled(id)
            else -> Task.fromCallable { response.getStatus() }
        }
    }.switchError { TaskErrors.fromFailure(Failure.from(PollingPagoLoginErrorException())) }

    /**
     * The count constructor argument is ignored; only setCompletedCount changes polledCount.
     */
    class PollProgress(
        private val polledItems: MutableList<PollItem> = ArrayList(),
        @Suppress("UNUSED_PARAMETER") count: Int = 0
    ) : AccumulatorState {
        // The count always starts at zero.
        private var polledCount: Int = 0

        override fun isComplete(): Boolean {
            // A fresh instance has 0 items and a count of 0, so it already reports complete.
            return polledItems.size == polledCount
        }

        override fun toString(): String {
            val items: MutableList<PollItem> = this.polledItems
            val count: Int = this.polledCount
            // The item list and the count are placed between three decoded, interned fragments.
            return decode(true, byteArrayOf(), intArrayOf()).intern() + items +
                decode(false, byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0), intArrayOf()).intern() + count +
                decode(true, byteArrayOf(1), intArrayOf()).intern()
        }

        fun setCompletedCount(count: Int) {
            this.polledCount = count
        }

        override fun hashCode(): Int {
            // Uses the same two fields as equals, so equal instances hash alike; a list hash of h
            // with count 2 gives h*31+2.
            return this.polledItems.hashCode() * 31 + this.polledCount
        }

        /**
         * Returns the live list rather than a copy; the use case's callback adds to it directly.
         */
        fun getItems(): MutableList<PollItem> {
            return this.polledItems
        }

        fun getCompletedCount() = polledCount

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PollProgress) return false
            if (this.polledItems != other.polledItems) return false
            if (this.polledCount != other.polledCount) return false
            return true
        }

        private companion object {
            private val nameBytes = byteArrayOf()
            private val charTable: CharArray? = charArrayOf()

            // Builds a string from the char table through reflectively loaded char transforms.
            private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
                val cursor = DecodeCursor()
                // params must hold offset, length, shift and rotation in its first four slots.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var table = charTable
                if (table != null) {
                    // Every table char goes through a cached single-argument reflective transform;
                    // the result replaces table only for this call, and charTable itself is left
                    // as it is.
                    val decoded = CharArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = invokeCached(26989468, arrayOf(table[i].code)) {
                            val size = nameBytes.size.toByte()
                            val start = (size - 4).toByte()
                            (ReflectionSupport.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(buildName(size.toInt(), start, (start - 1).toByte().toShort()), Int::class.javaPrimitiveType)
                        } as Char
                    }
                    table = decoded
                }
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                // flags needs at least length entries; each flag chooses between two transforms
                // that take the current char and the previous output char.
                if (flags != null) {
                    val mixed = CharArray(length)
                    var previous = '\u0000'
                    cursor.index = 0
                    while (cursor.index < length) {
                        val index = cursor.index
                        val current = chars[cursor.index]
                        if (flags[cursor.index] == 1.toByte()) {
                            mixed[index] = invokeCached(1317125068, arrayOf(current.code, previous.code)) {
                                (ReflectionSupport.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(buildName(0, 0, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            } as Char
                        } else {
                            mixed[index] = invokeCached(253592377, arrayOf(current.code, previous.code)) {
                                (ReflectionSupport.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(buildName(1, 0, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            } as Char
                        }
                        // Each output char feeds into the next position's transform, so a change
                        // at one position alters every later one.
                        previous = mixed[cursor.index]
                        // Advances the cursor.
                        invokeCached(-1571968791, arrayOf(cursor, cursor)) {
                            (ReflectionSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }
                    }
                    chars = mixed
                }
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        cursor.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        // Subtracts the shift from every char, so 'd' with a shift of 3 becomes
                        // 'a'.
                        chars[cursor.index] = chars[cursor.index] - params[2]
                        cursor.index++
                    }
                }
                return String(chars)
            }

            /**
             * The lookup runs only when key has no cached Method yet, and the cache is shared
             * through ReflectionSupport; methods are invoked with a null receiver, so they must be
             * static.
             */
            private fun invokeCached(key: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
                try {
                    var method = ReflectionSupport.methodCache[key]
                    if (method == null) {
                        method = lookup()
                        ReflectionSupport.methodCache[key] = method
                    }
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflection wraps the real failure; rethrow its cause when present.
                    throw e.cause ?: e
                }
            }

            // Builds a method name from the name bytes; each byte becomes one Latin-1 char.
            private fun buildName(base: Int, lengthFactor: Byte, start: Short): String {
                var source = start + 4
                // length is 1 - 3*lengthFactor, so a factor of 0 gives one char and a factor of -1
                // gives four.
                val length = 1 - lengthFactor * 3
                var position = -1
                val bytes = nameBytes
                // The first char code is base+107, and each later code subtracts the next name
                // byte. With length 1 the loop returns before it reads any bytes.
                var value = base + 107
                val result = ByteArray(length)
                val last = length - 1
                while (true) {
                    position++
                    result[position] = value.toByte()
                    source++
                    if (position == last) {
                        return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    }
                    value += -bytes[source]
                }
            }
        }
    }
}
