/*
 * Runs a suspendable step that builds a ClipboardCopyLambda from the context, list and index and
 * passes it to ScopeHandlers.write on the receiver scope. invoke calls create, which copies the
 * constructor values into a fresh instance and stores the receiver, and then starts invokeSuspend
 * on that instance. The state field drives the resumption: state 0 makes the call, and state 1
 * finishes after a suspension. Any other state throws an IllegalStateException whose message comes
 * from decodeString. decodeString reverses a pairwise grid substitution and then XORs every char.
 */
package o

import android.content.Context
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/**
 * The continuation casts between generic types cannot be checked at runtime, so they are
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal class TranslationCopier(
    private val context: Context,
    private val list: List<NfcCanMaxAttemptsFragment>,
    private val index: Int,
    continuation: Continuation<in TranslationCopier>
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>),
    Function2<ReceiverScope, Continuation<Unit>, Any?> {
    /**
     * Resumption label: 0 before the write call, and 1 once the write has been started.
     */
    internal var state = 0
    /**
     * Set only by create. State 0 casts it to ReceiverScope, so invokeSuspend must run on an
     * instance made through create.
     */
    private var scope: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineState.suspended()
        when (state) {
            0 -> {
                // Rethrows any failure that was delivered before the first step.
                result.getOrThrow()
                val function = ClipboardCopyLambda(context, list, index) as Function1<ScopeEvent, Unit>
                // The label moves to 1 before the call, so that a resumption after suspension
                // enters branch 1 rather than repeating the write.
                state = 1
                if (ScopeHandlers.write(scope as ReceiverScope, function, null, null, this, 13) == suspended) {
                    return suspended
                }
                // The write finished without suspending, so the step completes at once.
                return Unit
            }
            // Resumed after suspending. A failure from the write is rethrown here; otherwise the
            // step falls through and returns Unit.
            1 -> result.getOrThrow()
            else -> {
                // Reached only with a label other than 0 or 1. The exception text is built by
                // decodeString.
                val input = charArrayOf()
                val out = arrayOfNulls<Any?>(1)
                decodeString(79.toByte(), 47, input, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        return Unit
    }

    override fun invoke(receiver: ReceiverScope, continuation: Continuation<Unit>): Any? {
        // The receiver goes through create first, so each invocation runs on its own instance with
        // its own state.
        return (create(receiver, continuation) as TranslationCopier).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copier = TranslationCopier(context, list, index, completion as Continuation<TranslationCopier>)
        copier.scope = value
        return copier as Continuation<Unit>
    }

    // Decodes a pair-substituted string into out[0], using a reflectively resolved alphabet grid
    private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
        // Holds the pair position, the two current chars and their rows and columns across loop
        // iterations.
        val cipher = CipherState()
        val source = cipherAlphabet
        val alphabet = CharArray(source.size)
        // Each alphabet char is mapped through a static Int-to-Char method, and the results are
        // laid out row-major as the grid.
        for (pos in source.indices) {
            val mapped = try {
                val args = arrayOf<Any?>(source[pos].code)
                // The resolved Method is cached under a fixed key, so the reflective lookup
                // happens only on the first use.
                var method = ReflectionRegistry.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\uD32B', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeLiteral(53, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so that the invoked method's own exception
                // propagates.
                throw e.cause ?: e
            }
            alphabet[pos] = mapped
        }
        // The grid width is the code of gridKey after the same mapping.
        val width = try {
            val args = arrayOf<Any?>(gridKey.code)
            var method = ReflectionRegistry.methodCache.get(592732776)
            if (method == null) {
                val owner = ReflectionRegistry.resolveClass('\uD32B', 419, 37) as Class<*>
                val name = arrayOfNulls<Any?>(1)
                decodeLiteral(53, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        var n = length
        // With an odd length, the last char has no partner and is only shifted down by shift.
        if (n % 2 != 0) {
            n--
            decoded[n] = (input[n].code - shift).toChar()
        }
        if (n > 1) {
            cipher.position = 0
            // Pairs are read from the input two chars at a time up to the even bound n.
            while (cipher.position < n) {
                cipher.firstChar =
                    input[cipher.position]
                cipher.secondChar =
                    input[cipher.position + 1]
                // Two identical chars are not looked up in the grid. Each one is just shifted down
                // by shift.
                if (cipher.firstChar == cipher.secondChar) {
                    decoded[cipher.position] =
                        (cipher.firstChar.code - shift).toChar()
                    decoded[cipher.position + 1] =
                        (cipher.secondChar.code - shift).toChar()
                } else {
                    // The reflective call receives the cipher state and the width, and its result
                    // is compared with secondColumn to pick the branch. The branches below read
                    // the row and column fields as they stand after this call.
                    val firstIndex = try {
                        val args = arrayOf<Any?>(
                            cipher, cipher, width.code, cipher, cipher, width.code,
                            cipher, cipher, width.code, cipher, cipher, width.code, cipher
                        )
                        var method = ReflectionRegistry.methodCache.get(-40273166)
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass('\uE776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeLiteral(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionRegistry.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (firstIndex == cipher.secondColumn) {
                        // In this branch, the first output char comes from another reflective
                        // index, and the second comes from the second char's own cell.
                        val otherIndex = try {
                            val args = arrayOf<Any?>(
                                cipher, cipher, width.code, width.code, cipher, cipher,
                                width.code, width.code, cipher, width.code, cipher
                            )
                            var method = ReflectionRegistry.methodCache.get(2034981593)
                            if (method == null) {
                                val owner = ReflectionRegistry.resolveClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeLiteral(2, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Row-major cell index: with width 5, row 2 and column 3, this gives 2*5+3
                        // = 13.
                        val secondIndex = cipher.secondRow * width.code + cipher.secondColumn
                        decoded[cipher.position] = alphabet[otherIndex]
                        decoded[cipher.position + 1] = alphabet[secondIndex]
                    } else if (cipher.firstRow == cipher.secondRow) {
                        // Same row: step both columns back by one, wrapping around
                        cipher.firstColumn = (cipher.firstColumn + width.code - 1) % width.code
                        cipher.secondColumn = (cipher.secondColumn + width.code - 1) % width.code
                        decoded[cipher.position] = alphabet[cipher.firstRow * width.code + cipher.firstColumn]
                        decoded[cipher.position + 1] = alphabet[cipher.secondRow * width.code + cipher.secondColumn]
                    } else {
                        // Different rows and columns: swap the columns
                        decoded[cipher.position] = alphabet[cipher.firstRow * width.code + cipher.secondColumn]
                        decoded[cipher.position + 1] = alphabet[cipher.secondRow * width.code + cipher.firstColumn]
                    }
                }
                // Advances to the next pair.
                cipher.position += 2
            }
        }
        for (pos in decoded.indices) {
            // This XOR runs last, over every output char, including an unpaired trailing one.
            decoded[pos] = (decoded[pos].code xor 0x359A).toChar()
        }
        // The result is returned through out[0] rather than a return value.
        out[0] = String(decoded)
    }

    /**
     * Builds a string of 1 - 2*span bytes. The first byte is start + 65, and each later byte adds
     * the next encodedBytes entry, read from offset*3 + 4. With span 0 the size is 1, so the loop
     * returns after one byte and never reads encodedBytes.
     */
    private fun decodeLiteral(start: Int, span: Short, offset: Int, out: Array<Any?>) {
        var value = start + 65
        var index = offset * 3 + 4
        val size = 1 - span * 2
        val source = encodedBytes
        val bytes = ByteArray(size)
        var pos = 0
        while (true) {
            bytes[pos] = value.toByte()
            pos++
            if (pos == size) {
                // Each byte becomes one char with a zero high byte
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            // Each byte is a running sum of the previous byte and the next table entry.
            value += source[index]
            index++
        }
    }

    companion object {
        /**
         * Chars that are mapped and laid out as the decode grid.
         */
        private var cipherAlphabet = charArrayOf()
        /**
         * Its mapped code sets the grid width.
         */
        private var gridKey = '\u54B1'
        /**
         * Step values added in turn by decodeLiteral.
         */
        private val encodedBytes = byteArrayOf()
    }
}
