/*
 * Checks the form's request status and passes a reference status event to a callback fetched
 * through CallDispatcher. invoke updates the shared branch counters around a call to read. read
 * stops on an empty reference id, reports an initiated request at once, and for a pending one
 * compares a state detail with a string built by decode to choose between PendingMatched and
 * Pending. Reflective lookups in decode are cached in ReflectionCache.
 */
package app

import java.lang.reflect.Method

internal class StatusCheckAction(private val read: FormController) : Function0<Unit> {
    override fun invoke() {
        // step feeds branchState before read runs. branchCounter is recomputed from branchState
        // afterwards, so read's own updates to branchState carry into the next call.
        val step = branchCounter + 115
        branchState = step % 128
        read()
        // Never taken: branchCounter keeps an odd value between calls.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        branchCounter = (branchState + 61) % 128
    }

    @Suppress("UNCHECKED_CAST")
    fun read() {
        // The dispatcher result is cast to FormStateHolder. Any other return type fails here with
        // a ClassCastException before any event is sent.
        val model = CallDispatcher.dispatch(arrayOf<Any>(read), -1157186570, 1157186579, System.identityHashCode(read)) as FormStateHolder

        // An empty reference id means there is nothing to report, so no event is sent.
        if (model.referenceId().current() == "") return

        val step = branchCounter + 9
        branchState = step % 128

        val initiatedModel = CallDispatcher.dispatch(arrayOf<Any>(read), -1157186570, 1157186579, System.identityHashCode(read)) as FormStateHolder
        // Status is checked twice, each time on a freshly fetched holder. INITIATED sends its
        // event and returns, and any status other than PENDING ends the method without an event.
        if (initiatedModel.status().current() == RequestStatus.INITIATED.key()) {
            val onStatus = CallDispatcher.dispatch(arrayOf<Any>(read), 1598841046, -1598841035, System.identityHashCode(read)) as (Any?) -> Any?
            onStatus(ScreenEvent.Status.Reference.Initiated((read.state as FormStateHolder).referenceId().current() as String))
            return
        }

        val pendingModel = CallDispatcher.dispatch(arrayOf<Any>(read), -1157186570, 1157186579, System.identityHashCode(read)) as FormStateHolder
        if (pendingModel.status().current() != RequestStatus.PENDING.key()) return

        val pendingStep = branchCounter + 71
        branchState = pendingStep % 128

        val holder = CallDispatcher.dispatch(arrayOf<Any>(read), -1157186570, 1157186579, System.identityHashCode(read)) as FormStateHolder
        // detail is the value later compared with the decoded string. It is read before decode
        // runs.
        val detail = (FormStateHolder.dispatch(arrayOf<Any>(holder), 1146492553, -1146492551, System.identityHashCode(holder)) as StateValue).current()
        val expected = arrayOfNulls<Any>(1)
        // The first variant is never taken, as branchCounter stays odd.
        if (pendingStep % 2 != 0) {
            decode(true, 5, charArrayOf(), 93, 8, expected)
        } else {
            decode(true, 3, charArrayOf(), 7, 83, expected)
        }

        val onStatus = CallDispatcher.dispatch(arrayOf<Any>(read), 1598841046, -1598841035, System.identityHashCode(read)) as (Any?) -> Any?
        val referenceModel = CallDispatcher.dispatch(arrayOf<Any>(read), -1157186570, 1157186579, System.identityHashCode(read)) as FormStateHolder
        val referenceId = referenceModel.referenceId().current() as String
        // Kotlin's == compares string contents here. A match sends PendingMatched and anything
        // else sends Pending, both carrying the current reference id.
        if (detail == (expected[0] as String).intern()) {
            onStatus(ScreenEvent.Status.Reference.PendingMatched(referenceId))
        } else {
            onStatus(ScreenEvent.Status.Reference.Pending(referenceId))
        }
    }

    companion object {
        private val nameKey = byteArrayOf()
        private const val KEY_SEED = 253
        private var decodeCounter = 0
        private var decodeStep = 1
        private var branchState = 0
        private var branchCounter = 1
        private var charKey = 661538606

        // Decodes an encoded string and stores it in out[0].
        private fun decode(reverse: Boolean, rotation: Int, data: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // cursor carries the loop index, the current character and the rotation shift, so the
            // reflective calls can take it as an argument.
            val cursor = DecodeCursor()
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = data[cursor.index]
                // Each input character is shifted by offset. It is then replaced by the result of
                // a cached static method that takes the character code and charKey.
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                val ch = chars[position]
                val key = charKey
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    // The method is looked up once and stored in ReflectionCache under a fixed
                    // key, so later characters reuse it.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException. Rethrowing
                    // the cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                // cursor is passed as both arguments. The while loop ends only when cursor.index
                // reaches length, and nothing else in the loop body changes it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation moves the first rotation characters to the end. With length 5
            // and rotation 2, abcde becomes cdeab. A zero or negative rotation skips this step.
            if (rotation > 0) {
                val step = decodeStep + 99
                decodeCounter = step % 128
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            val result: CharArray
            // When reverse is set, the characters are emitted back to front, so cdeab becomes
            // baedc. Otherwise the rotated array is used directly.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                val step = decodeStep + 29
                decodeCounter = step % 128
                while (cursor.index < length) {
                    val innerStep = decodeStep + 87
                    decodeCounter = innerStep % 128
                    result[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds a method name from nameKey and stores it in out[0].
        private fun decodeName(count: Int, start: Short, base: Int, out: Array<Any?>) {
            val bytes = nameKey
            // decodeName keeps a running byte value. The first output byte is 122 minus four times
            // base, and each later byte adds the nameKey entry at position, which starts at 4
            // minus four times start. size is count*3+1.
            var value = 122 - base * 4
            val size = count * 3 + 1
            var position = 4 - start * 4
            val result = ByteArray(size)
            var index = 0
            if (bytes == null) {
                value += size
                position++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // Each byte is read as unsigned, 0 to 255, and widened to one character, so
                    // the name has exactly size characters.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes[position]
                position++
                index = next
            }
        }
    }
}
