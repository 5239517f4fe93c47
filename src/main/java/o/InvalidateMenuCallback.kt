/*
 * Acts as a deferred handler that checks its action name against two strings rebuilt at runtime.
 * If the name equals either one, it reports two results straight through `onResult`. Otherwise it
 * hands a new `InvalidateMenuAction`, carrying the same handler and callbacks, to the dispatcher.
 * The strings come from `encodedChars`. Each char is mapped and mixed by reflective helpers from
 * `getDg9`, cached in its method map under integer keys, and the helpers' names are rebuilt by
 * `decodeName`. The seed and state counters live in the companion, so all instances share them.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class InvalidateMenuCallback(private val actionName: String, private val onResult: (getCertReqIdValues.RemoteActionCompatParcelizer) -> Unit, private val dispatcher: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule, private val handler: OnfidoActivityExternalSyntheticLambda12, private val onError: (getCertReqIdValues.read.handleOnBackStarted) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Adds 103 to the shared seed and stores the result mod 128. The parity of the sum picks
        // the branch, and each branch calls `handleAction` once.
        val before = invokeSeed + 103
        invokeState = before % 128
        if (before % 2 == 0) {
            handleAction()
            (null as Array<Any>?)!!.size
        } else {
            handleAction()
        }
        val after = invokeState + 87
        invokeSeed = after % 128
        if (after % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun handleAction() {
        val name = actionName
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeString(3, '\u0000', 0, firstDecoded)
        // In Kotlin, `!=` compares with `equals`, so the match is by content and interning does
        // not change the outcome.
        if (name != (firstDecoded[0] as String).intern()) {
            val step = invokeSeed + 81
            invokeState = step % 128
            val secondName = actionName
            val secondDecoded = arrayOfNulls<Any>(1)
            decodeString(15, '\u4faf', 3, secondDecoded)
            // Reached only when the name differs from the first string. If it also differs from
            // the second, the work is deferred instead of reported here.
            if (secondName != (secondDecoded[0] as String).intern()) {
                // The wrapped action gets its arguments in its own constructor order: handler,
                // result callback, name, error callback.
                this.dispatcher.read(InvalidateMenuAction(this.handler, this.onResult, this.actionName, this.onError))
                val next = invokeSeed + 61
                invokeState = next % 128
                return
            }
        }
        // On a match, `onResult` runs twice in a fixed order: first `setTextAppearance(false)`,
        // then the drawable result built from `TLVUtil.SAVINGS`.
        this.onResult.invoke(getCertReqIdValues.RemoteActionCompatParcelizer.setTextAppearance(false))
        this.onResult.invoke(getCertReqIdValues.RemoteActionCompatParcelizer.setExpandActivityOverflowButtonDrawable(TLVUtil.SAVINGS))
    }

    companion object {
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val TABLE_KEY = 22

        // Counters that only steer the branches of the methods in this class.
        private var decodeSeed = 0
        private var decodeState = 1
        private var invokeSeed = 0
        private var invokeState = 1

        private var encodedChars = charArrayOf()
        /**
         * Passed unchanged as the mask to every `mix` call.
         */
        private var decodeMask = -8380407344190712326L

        // Rebuilds a hidden string from encodedChars through cached reflective helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The counter's `ActivityViewModelLazyKt` field is the loop index. It is reset to 0
            // before each of the two loops and moved on only by `advance`.
            val counter = getCom()
            val codes = LongArray(length)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < length) {
                val step = decodeState + 123
                decodeSeed = step % 128
                val position = counter.ActivityViewModelLazyKt
                // The parity of `step` chooses the read position. Traced: with `decodeState` at 1,
                // step is 124, which is even, so it reads `encodedChars[index + offset]`. An odd
                // step reads at `offset ushr index`.
                val encoded = if (step % 2 == 0) {
                    encodedChars[counter.ActivityViewModelLazyKt + offset]
                } else {
                    encodedChars[offset ushr counter.ActivityViewModelLazyKt]
                }
                val code = unwrapping { lookupCode(encoded) }
                // Each code is mixed with its own position, the shared mask and the key's char
                // code.
                val mixed = unwrapping { mix(code, counter.ActivityViewModelLazyKt.toLong(), decodeMask, key) }
                codes[position] = mixed
                unwrapping { advance(counter) }
            }
            // The second pass narrows each Long to a char through Int, keeping only the low 16
            // bits.
            val chars = CharArray(codes.size)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < length) {
                val step = decodeSeed + 101
                decodeState = step % 128
                chars[counter.ActivityViewModelLazyKt] = codes[counter.ActivityViewModelLazyKt].toInt().toChar()
                unwrapping { advance(counter) }
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                val next = decodeSeed + 117
                decodeState = next % 128
            }
            out[0] = String(chars)
        }

        // Rethrows the cause of a failed reflective call where there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Calls the cached step method with the counter.
        private fun advance(counter: getCom) {
            // Resolved once with a method name from `decodeName` and two `Any` parameters, then
            // cached. The counter is passed as both arguments.
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
            if (method == null) {
                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                val first: Byte = 1
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                // A size of 0 gives a name length of 0 * 4 + 1 = 1.
                decodeName(first.toShort(), second, second.toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
            }
            (method as Method).invoke(null, counter, counter)
        }

        /**
         * Maps one encoded char, passed as its int code, to a Long through a cached static method.
         */
        private fun lookupCode(encoded: Char): Long {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
            if (method == null) {
                val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                val first: Byte = 0
                val second = first
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second, second.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
            }
            return (method as Method).invoke(null, encoded.code) as Long
        }

        /**
         * Combines the code, position, mask and key through a cached static method that takes
         * three longs and an int.
         */
        private fun mix(code: Long, position: Long, mask: Long, key: Char): Long {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
            if (method == null) {
                method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
            }
            return (method as Method).invoke(null, code, position, mask, key.code) as Long
        }

        /**
         * Produces `size * 4 + 1` bytes. The first byte comes from `seed`, and each later byte
         * subtracts the next table entry, read from `3 - start * 4 + 1` onward. With size 0 it
         * returns after one byte without reading the table.
         */
        private fun decodeName(seed: Short, size: Byte, start: Int, out: Array<Any?>) {
            var index = 3 - start * 4
            val length = size * 4 + 1
            var value = seed * 4 + 112
            val table = decodeTable
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = index + -last
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // each byte becomes one char
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // `decodeTable` is initialised non-null, so the non-null assertion holds.
                val delta = table!![index]
                position++
                value += -delta
            }
        }
    }
}
