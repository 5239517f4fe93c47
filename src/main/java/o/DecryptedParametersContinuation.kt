/*
 * Runs one suspendable step that writes the current parameters model's values, grouped under the
 * activity name, through a database transaction, then passes the model's payload and the stored
 * duration to the controller. The class is both the coroutine body and its own factory. invoke
 * goes through create, which builds a fresh instance holding the model, and then starts
 * invokeSuspend. invokeSuspend resumes through a two-value state field. The companion builds
 * message text locally and resolves helper methods by reflection, keeping them in a shared cache
 * keyed by integer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

/**
 * The arity 2 given to the base class matches the two arguments that invoke accepts.
 */
internal class DecryptedParametersContinuation(
    private val activityName: String,
    private val parameters: ParametersController,
    private val duration: Long,
    continuation: Continuation<*>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means waiting on the transaction; any other value makes
     * invokeSuspend throw.
     */
    private var state = 0

    /**
     * Holds the model passed to create, and is read back on resume so the model survives
     * suspension.
     */
    private var requestWrite: Any? = null

    /**
     * A suspended transaction returns the marker, and the later resume enters with state 1. That
     * pass rethrows any failure carried by result and reuses the saved model. Both paths end in
     * applyResult and return Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val write: ParametersModel
        val suspended = CoroutineMarkers.suspended()
        if (state == 0) {
            // Rethrows if the value this step was started with is a failure result.
            result.throwOnFailure()
            write = requestWrite as ParametersModel

            val list = ArrayList<Any>()
            val s = activityName
            val list1 = write.values()
            list.add(NamedValues(s, list1))

            val database = parameters.database() as TransactionDatabase
            val function = MenuProviderLoader(activityName, parameters, list, null)
            // The model and the new state must be saved before the call, because the transaction
            // may resume this object later instead of returning; otherwise the resume would land
            // in the error branch.
            requestWrite = (write)
            state = (1)
            // When the transaction finishes without suspending, control falls straight through to
            // applyResult in this same call.
            if (DatabaseTransactions
                    .runInTransaction(database, function, this) === suspended
            ) {
                return suspended
            }
        } else if (state == 1) {
            write = requestWrite as ParametersModel
            result.throwOnFailure()
        } else {
            // Reached only when resumed with a state other than 0 or 1.
            throw IllegalStateException(decryptString())
        }
        ParametersController.applyResult(parameters, duration, write.payload())
        return Unit
    }

    /**
     * Passes a fixed offset and length to decodeString, which writes its text into the one-slot
     * array; the result is interned before being returned.
     */
    private fun decryptString(): String {
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decodeString(12.toByte(), 47, cs, os)
        return (os[0] as String).intern()
    }

    /**
     * Starts a new instance that shares this one's activity name, controller and duration and
     * carries the given model; the result is Unit or the suspended marker.
     */
    fun invokeWith(
        model: ParametersModel,
        continuation: Continuation<Unit>
    ): Any? {
        return (create(model, continuation as Continuation<*>) as DecryptedParametersContinuation)
            .invokeSuspend(Unit)
    }

    /**
     * Casts throw ClassCastException unless the arguments are a ParametersModel and a
     * continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?): Any? = invokeWith(
        o1 as ParametersModel,
        o2 as Continuation<Unit>
    )

    @Suppress("UNCHECKED_CAST")
    override fun create(write: Any?, continuation: Continuation<*>?): Continuation<Unit> {
        val provider = DecryptedParametersContinuation(
            activityName = activityName,
            parameters = parameters,
            duration = duration,
            continuation = continuation
        )
        provider.requestWrite = write
        return provider as Continuation<Unit>
    }

    companion object {
        /**
         * Byte source read by decodeName, one entry per character after the first.
         */
        private val nameBytes = ByteArray(0)
        /**
         * Square of characters indexed as row * width + column after each entry is passed through
         * transformChar.
         */
        private val cipherTable: CharArray? = CharArray(0)
        private const val WIDTH_KEY = '\u54b1'

        // Decodes an obfuscated string by substituting character pairs through the cipher table.
        private fun decodeString(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // Reflective calls wrap thrown errors; the catch rethrows the cause so callers see the
            // underlying exception.
            try {
                val state = CipherState()
                val source = cipherTable
                val table: CharArray?
                if (source != null) {
                    // A transformed copy is built so the shared static table is never modified.
                    table = CharArray(source.size)
                    for (j in source.indices) {
                        table[j] = transformChar(source[j])
                    }
                } else {
                    table = source
                }
                // Row length of the table, used in every row * width + column index below.
                val width = transformChar(WIDTH_KEY).code
                var count = length
                val decoded = CharArray(count)
                // An odd length leaves the last character unpaired.
                if (count % 2 != 0) {
                    count--
                    decoded[count] = (input[count].code - offset).toChar()
                }
                // Characters are handled two at a time, so a length of 0 or 1 skips substitution
                // entirely.
                if (count > 1) {
                    val anyType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    state.index = 0
                    while (state.index < count) {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        // An identical pair is only shifted by offset, with no table lookup.
                        if (state.first == state.second) {
                            decoded[state.index] = (state.first.code - offset).toChar()
                            decoded[state.index + 1] = (state.second.code - offset).toChar()
                        } else {
                            // The helper receives the state and width; when its result equals the
                            // second column, the first index comes from a second helper and the
                            // second from the second character's own row and column.
                            val found = cachedMethod(
                                -40273166, '\ue776', 1352, 16, 53.toByte(),
                                anyType, anyType, intType, anyType, anyType, intType, anyType,
                                anyType, intType, anyType, anyType, intType, anyType
                            ).invoke(
                                null, state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                            if (found == state.secondColumn) {
                                val firstIndex = cachedMethod(
                                    2034981593, '\u0000', 147, 14, 51.toByte(),
                                    anyType, anyType, intType, intType, anyType, anyType, intType,
                                    intType, anyType, intType, anyType
                                ).invoke(
                                    null, state, state, width, width, state, state, width,
                                    width, state, width, state
                                ) as Int
                                val secondIndex = state.secondRow * width + state.secondColumn
                                decoded[state.index] = table!![firstIndex]
                                decoded[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // In a shared row each column moves one place left with
                                // wrap-around; adding width - 1 avoids a negative remainder, so
                                // with width 5 column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                decoded[state.index] = table!![firstIndex]
                                decoded[state.index + 1] = table[secondIndex]
                            } else {
                                // Otherwise the columns are exchanged: with width 5, first at row
                                // 1 column 2 and second at row 3 column 0 give indices 1 * 5 + 0 =
                                // 5 and 3 * 5 + 2 = 17.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                decoded[state.index] = table!![firstIndex]
                                decoded[state.index + 1] = table[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                for (j in decoded.indices) {
                    // Applied to every character, including an unpaired last one.
                    decoded[j] = (decoded[j].code xor 0x359a).toChar()
                }
                out[0] = String(decoded)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves the helper once through cachedMethod and casts its result to Char.
         */
        private fun transformChar(c: Char): Char =
            cachedMethod(592732776, '\ud32b', 419, 37, 0.toByte(), Int::class.javaPrimitiveType)
                .invoke(null, c.code) as Char

        // Looks up a reflectively resolved method, resolving and caching it on first use.
        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>?
        ): Method {
            // On a cache miss, the class and method name are resolved, getMethod finds a public
            // method with the given parameter types or throws NoSuchMethodException, and the
            // result is stored under the key.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                val type = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(nameSeed, 0.toShort(), (-1).toByte(), name)
                method = type.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        /**
         * The length is 1 - lengthKey * 2, so the call with lengthKey 0 yields a single byte and
         * returns before nameBytes is read. Position starts at start + 4 and advances before each
         * read.
         */
        private fun decodeName(seed: Byte, lengthKey: Short, start: Byte, out: Array<Any?>) {
            var position = start + 4
            val length = 1 - lengthKey * 2
            var value = 118 - seed
            val source = nameBytes
            val decoded = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the character with the same code from 0 to 255.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value -= source[position]
                index++
            }
        }
    }
}
