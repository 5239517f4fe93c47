/*
 * Runs a two-argument suspend block that waits 200 ms, then reads the view model's instant payment
 * model and, when its payment scope is ALIAS_PAY, sends it an AmountProcessed event carrying the
 * processed amount. The label field drives the resume steps: 0 starts the delay, 1 resumes after
 * it, and any other value throws an IllegalStateException whose message comes from decodeChars.
 * The companion holds string-building helpers that find methods by reflection and cache them. It
 * also holds counters that every method updates with mod-128 arithmetic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope

import o.AliasPayDetailsContract
import o.ConfirmationStepButtonsCompanion
import o.DecodeState
import o.DelayHelper
import shared.PaymentScope
import o.ReflectionCache
import o.SuspendMarker

import ro.fenbeto.commons.model.InstantPaymentModel

internal class ValidateInputFieldContinuation(
    private val model: TransferAliasPayDetailsViewModel,
    private val processedAmount: String,
    completion: Continuation<*>?
) : ConfirmationStepButtonsCompanion(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume state. It is 0 for a fresh instance and is set to 1 just before the delay, so
     * resuming takes the post-delay path.
     */
    private var label = 0

    /**
     * The companion's fields are shared by every instance. cursor and nextCursor decide which XOR
     * mask decodeChars applies, while shifterIndex and shifterLoop steer no branch in the shown
     * methods.
     */
    private companion object {
        private val encryptedBytes = byteArrayOf()

        private var charTable: CharArray? = charArrayOf()
        private var charKey = '\u54b1'
        private var cursor = 1
        private var nextCursor = 0
        @Suppress("unused") private val nextCursorSafe = 239
        private var shifterIndex = 0
        private var shifterLoop = 1

        /**
         * Decodes an obfuscated string: characters are taken in pairs and substituted
         * through [charTable], then each result character is XOR-masked.
         */
        private fun decodeChars(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // count shrinks by one for odd input, so the pair loop below only sees complete pairs.
            var count = length
            val state = DecodeState()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                val size = table.size
                // mapped is a copy of charTable with each character passed through mapChar. If
                // charTable is null, mapped stays null.
                mapped = CharArray(size)
                for (index in 0 until size) {
                    // Counter arithmetic stays within 0..127. For example, nextCursor 120 gives
                    // 139 % 128 = 11.
                    val step = nextCursor + 19
                    cursor = step % 128
                    mapped[index] = mapChar(table[index])
                }
            } else {
                mapped = table
            }
            val keyChar = mapChar(charKey)
            // width is the grid width used to turn a row and column into an index into mapped, as
            // row * width + column.
            val width = keyChar.code
            val result = CharArray(count)
            // With odd input the last character has no partner, so it is only shifted down by key.
            // For example, length 7 treats index 6 alone.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                val step = nextCursor + 37
                cursor = step % 128
                state.index = 0
                while (state.index < count) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of identical characters skips the grid and has key subtracted from
                    // both characters.
                    if (state.firstChar == state.secondChar) {
                        val step2 = nextCursor + 79
                        cursor = step2 % 128
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                            // The method is resolved by reflection once, stored in ReflectionCache
                            // under this integer key, and reused on later calls.
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1, b2.toShort(), (b2 + 1).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            // The reflected method receives state and width and returns a column.
                            // That column is compared with state.secondColumn to choose one of
                            // three pair rules.
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Unwrapping the cause rethrows the exception raised inside the
                            // reflected method rather than the reflection wrapper around it.
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val step3 = nextCursor + 27
                            cursor = step3 % 128
                            val firstPos: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1 = (-encryptedBytes[3]).toByte()
                                    val b2 = (b1 - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b1, b2.toShort(), (b2 + 1).toByte(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                firstPos = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second position is row * width + column. For example, row 2,
                            // column 3 and width 5 give 13.
                            val secondPos = state.secondRow * width + state.secondColumn
                            result[state.index] = mapped!![firstPos]
                            result[state.index + 1] = mapped[secondPos]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves one step left
                            // with wraparound. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPos = state.firstRow * width + state.firstColumn
                            val secondPos = state.secondRow * width + state.secondColumn
                            result[state.index] = mapped!![firstPos]
                            result[state.index + 1] = mapped[secondPos]
                        } else {
                            // When the rows differ, each character takes the other's column in its
                            // own row.
                            val firstPos = state.firstRow * width + state.secondColumn
                            val secondPos = state.secondRow * width + state.firstColumn
                            result[state.index] = mapped!![firstPos]
                            result[state.index + 1] = mapped[secondPos]
                            val step4 = nextCursor + 101
                            cursor = step4 % 128
                        }
                    }
                    state.index += 2
                }
            }
            var pos = 0
            while (pos < result.size) {
                // The parity of cursor + 31 picks the mask. An odd sum XORs with 0x9b8 and
                // advances pos by 96, and an even sum XORs with 0x359a and advances pos by one.
                // nextCursor keeps the sum mod 128.
                val step = cursor + 31
                nextCursor = step % 128
                if (step % 2 != 0) {
                    result[pos] = (result[pos].code xor 0x9b8).toChar()
                    pos += 96
                } else {
                    result[pos] = (result[pos].code xor 0x359a).toChar()
                    pos++
                }
            }
            out[0] = String(result)
        }

        /** Maps a single character through a reflectively resolved method. */
        private fun mapChar(c: Char): Char {
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1 = (encryptedBytes[3] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53.toByte(), b1.toShort(), (b1 + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a string from running differences over [encryptedBytes]. */
        private fun decodeName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
            // The output holds b1 * 2 + 1 bytes. For example, b1 3 gives 7 bytes.
            val size = b1 * 2 + 1
            // The first byte is b + 65. Each later byte is the previous one minus the next entry
            // of encryptedBytes.
            var value = b + 65
            // pos is incremented before each read, so the first entry read is at index s + 5.
            var pos = s + 4
            val bytes: ByteArray? = encryptedBytes
            val buffer = ByteArray(size)
            var index = 0
            if (bytes == null) {
                value += -size
            }
            while (true) {
                pos++
                buffer[index] = value.toByte()
                if (++index == size) {
                    // Bytes map one-to-one to characters under ISO-8859-1, so the string length
                    // equals size.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![pos]
            }
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val li = shifterLoop + 103
        shifterIndex = li % 128
        // SuspendMarker.suspended() gives the marker that delay returns when it actually suspends.
        // Comparing against it decides whether to return and wait for resumption.
        val coroutine_suspended: Any? = SuspendMarker.suspended()
        if (label != 0) {
            val step = shifterIndex + 115
            shifterLoop = step % 128
            // Only labels 0 and 1 are valid. Any other value means the block was resumed in an
            // unexpected state.
            if (label != 1) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(108.toByte(), 47, chars, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // On resumption, obj carries the delay's outcome. A failure, such as cancellation, is
            // rethrown here before any model work runs.
            obj.throwOnFailure()
        } else {
            obj.throwOnFailure()
            // label must be set before calling delay, because delay may resume this same object
            // and the resumed call has to take the label-1 branch.
            label = 1
            if (DelayHelper.delay(200L, this as Continuation<Any?>) == coroutine_suspended) {
                val wrapRet = shifterLoop + 13
                shifterIndex = wrapRet % 128
                return coroutine_suspended
            }
        }
        // This point is reached either directly, when delay returns without suspending, or after
        // resuming from it.
        val paymentModel: InstantPaymentModel? = this@ValidateInputFieldContinuation.model.getInstantPaymentModel()
        // A null payment model leaves scope null, so no event is sent.
        val scope = if (null != paymentModel) {
            val li2 = shifterLoop + 117
            shifterIndex = li2 % 128
            paymentModel.getPaymentScope()
        } else {
            null
        }
        if (scope != null) {
            // Only ALIAS_PAY triggers the event, and every other scope does nothing.
            when (scope) {
                PaymentScope.ALIAS_PAY -> {
                    this@ValidateInputFieldContinuation.model.handleEvent(AliasPayDetailsContract.Event.AmountProcessed(this@ValidateInputFieldContinuation.processedAmount))
                    val rs = shifterIndex + 21
                    shifterLoop = rs % 128
                }
                else -> {}
            }
        }
        // Unit is returned whether or not an event was sent, which marks the block as finished.
        return Unit
    }

    /**
     * Each call builds a fresh instance through create, so label starts at 0 and the delay always
     * runs first.
     */
    operator fun invoke(coroutineScope: CoroutineScope?, continuation: Continuation<Unit>?): Any? {
        var li = shifterIndex + 23
        shifterLoop = li % 128
        // invokeSuspend may return the suspend marker instead of Unit, and that marker is passed
        // straight back to the caller.
        val result = (create(coroutineScope, continuation) as ValidateInputFieldContinuation).invokeSuspend(Unit)
        li = shifterLoop + 7
        shifterIndex = li % 128
        return result
    }

    /**
     * This is the Function2 entry point. Its arguments are cast to a scope and a continuation, and
     * a value of another type fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val wrapRet = shifterLoop + 77
        shifterIndex = wrapRet % 128
        return this.invoke(p1 as CoroutineScope?, p2 as Continuation<Unit>?)
    }

    override fun create(coroutineScope: Any?, continuation: Continuation<*>?): Continuation<Unit> {
        // The new instance reuses this instance's model and processedAmount and only swaps in the
        // given completion. The scope argument is not stored.
        val newContinuation = ValidateInputFieldContinuation(this.model, this.processedAmount, continuation)
        val li = shifterIndex + 113
        shifterLoop = li % 128
        return newContinuation as Continuation<Unit>
    }
}
