/*
 * Runs a two-argument coroutine that reads how many loan transactions a ValueHolder currently
 * holds and passes that count plus one to ErrorReader.requestCount. The path is invoke, then
 * execute, then create, which builds a fresh instance, and then invokeSuspend. invokeSuspend uses
 * the stage field to tell a first start from a resume. decryptString and buildMethodName produce
 * the text of an error message and the names of helper methods found by reflection.
 * ReflectionCache.methods caches those helpers under integer keys, and the companion counters are
 * shared by every instance.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The arity 2 given to CoroutineLambda matches the (scope, continuation) form of invoke. The
 * continuation is cast to Continuation<Any?> without a check.
 */
@Suppress("UNCHECKED_CAST")
internal class LoanDocumentCountCoroutine(
    private val error: ErrorReader,
    private val available: ValueHolder<List<LoanTransactionModel>>,
    continuation: Continuation<*>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    // Decodes an obfuscated string into result[0]
    private fun decryptString(
        data: CharArray,
        offset: Int,
        source: CharArray,
        mask: Char,
        keyChars: CharArray,
        result: Array<Any?>
    ) {
        // Works on copies, so the caller's key and data arrays stay unchanged. Only the first key
        // char and the third data char are adjusted before the loop.
        val cursor = CipherCursor()
        val keyCopy = CharArray(keyChars.size)
        val dataCopy = CharArray(data.size)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        dataCopy[2] = (dataCopy[2].code + offset).toChar()

        // Writes one output char for each source char; an empty source gives an empty string.
        val length = source.size
        val output = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            stateB = (stateA + 107) % 128

            // The data index comes from a static helper that takes the cursor. It is looked up
            // once by a name from buildMethodName and then reused from the cache.
            val dataIndex = try {
                val args = arrayOf<Any?>(cursor)
                var method: Any? = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any?>(1)
                    buildMethodName(first, second, second, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception, so the cause is rethrown to surface the
                // helper's own error. If there is no cause, the original throwable is rethrown.
                throw e.cause ?: e
            }
            // The key index comes from a second cached helper that also reads the cursor.
            val keyIndex = try {
                val args = arrayOf<Any?>(cursor)
                var method: Any? = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // This third helper receives the cursor, a key product and a data char. Its return
            // value is discarded, and cursor.key is read after it has run.
            try {
                // Because cursor.index % 4 is always in 0..3, keyChars needs at least four entries
                // once source has four or more chars.
                val keyProduct = keyCopy[cursor.index % 4].code * 32718
                val dataChar = dataCopy[dataIndex]
                val args = arrayOfNulls<Any?>(3)
                args[2] = dataChar.code
                args[1] = keyProduct
                args[0] = cursor
                run {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            try {
                // The fourth helper turns the key product and the data char into a Char. That Char
                // replaces dataCopy[keyIndex], and cursor.key replaces keyCopy[keyIndex], so later
                // iterations read the changed arrays.
                val mixedKey = keyCopy[keyIndex].code * 32718
                val currentChar = dataCopy[dataIndex]
                val args = arrayOfNulls<Any?>(2)
                args[1] = currentChar.code
                args[0] = mixedKey
                var method: Any? = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any?>(1)
                    buildMethodName(first, second, (second + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                val charValue = (method as Method).invoke(null, *args) as Char
                dataCopy[keyIndex] = charValue
                keyCopy[keyIndex] = cursor.key
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // XORs the source char with the current key char and with three companion keys. Each
            // key is first XORed with the same 64-bit constant and cut down to an Int. toChar
            // keeps only the low 16 bits.
            output[cursor.index] = (
                source[cursor.index].code xor keyCopy[keyIndex].code xor
                    (longKey xor 0x7e2d2a1262c5630aL).toInt() xor
                    (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt() xor
                    (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt()
                ).toChar()
            cursor.index++
            stateB = (stateA + 31) % 128
        }
        // The decoded string is handed back through the one-element array.
        result[0] = String(output)
    }

    /**
     * Stage 0 means not yet started and 1 means waiting on requestCount; any other value is
     * rejected on resume.
     */
    private var stage = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = CoroutineMarkers.suspendedMarker()
        val currentStage = stage
        if (currentStage == 0) {
            // On a first start this rethrows any failure that was passed in.
            result.getOrThrow()
            val size = available.current().size
            // The stage is set before the call, so a later resume takes the else branch.
            stage = 1
            // For example, three transactions make this request 4. If requestCount returns the
            // suspension marker, the marker is returned; otherwise the method finishes at once
            // with Unit.
            if (ErrorReader.requestCount(error, size + 1, this) == outcome) {
                val counter = viewModelIndexA + 81
                viewModelIndexB = counter % 128
                // The counters keep viewModelIndexA even, so this never runs
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                return outcome
            }
        } else {
            val counter = viewModelIndexB + 109
            viewModelIndexA = counter % 128
            // When the stage is neither 0 nor 1, an IllegalStateException is thrown with a message
            // from decryptString.
            if (currentStage != 1) {
                val data = charArrayOf()
                val source = charArrayOf()
                val keyChars = charArrayOf()
                val decoded = arrayOfNulls<Any?>(1)
                decryptString(data, -521951026, source, '\u0000', keyChars, decoded)
                val message = (decoded[0] as String).intern()
                throw IllegalStateException(message)
            }
            // On resume this rethrows a failure from requestCount; a successful value is not used.
            result.getOrThrow()
        }
        outcome = Unit
        val counter = viewModelIndexB + 71
        viewModelIndexA = counter % 128
        return outcome
    }

    /**
     * Builds a fresh instance and starts it at once with Result.success(Unit). The result is
     * either the suspension marker or Unit.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val counter = viewModelIndexB + 55
        viewModelIndexA = counter % 128
        val outcome = (create(scope, continuation) as LoanDocumentCountCoroutine)
            .invokeSuspend(Result.success(Unit))
        val counterAfter = viewModelIndexA + 55
        viewModelIndexB = counterAfter % 128
        return outcome
    }

    /**
     * Wrong argument types fail here with a ClassCastException.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val counter = viewModelIndexB + 63
        viewModelIndexA = counter % 128
        val outcome = execute(scope as CoroutineScope, continuation as Continuation<Unit>)
        // The counters keep viewModelIndexB odd, so this never runs
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val counterAfter = viewModelIndexB + 49
        viewModelIndexA = counterAfter % 128
        return outcome
    }

    /**
     * The value argument is ignored. The copy shares error and available, and its stage starts at
     * 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation: Continuation<Unit> = LoanDocumentCountCoroutine(error, available, completion)
        val counter = viewModelIndexB + 45
        viewModelIndexA = counter % 128
        // The counters keep viewModelIndexB odd, so this never runs
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return continuation
    }

    /**
     * For example, seeds (0, 0, 0) give size 1 and value 114, so one byte is written before index
     * reaches last and the loop ends. No byte of encoded is read in that case.
     */
    private fun buildMethodName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Byte, result: Array<Any?>) {
        val encoded = encodedData
        val size = lengthSeed * 3 + 1
        var value = valueSeed * 7 + 114
        // position is incremented before each read, so the first byte read is encoded[4 -
        // offsetSeed * 3].
        var position = 3 - offsetSeed * 3
        var index = -1
        val bytes = ByteArray(size)
        val last = size - 1
        if (encoded == null) {
            value += -last
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                break
            }
            position++
            value += -encoded[position]
        }
        // High byte 0: each byte becomes the char with the same unsigned value
        result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    companion object {
        private val encodedData =
            byteArrayOf()
        private val seedLength = 208

        /**
         * These values are shared by every instance, and each update takes them mod 128, which
         * keeps them in 0..127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        private var viewModelIndexA: Int = 0
        private var viewModelIndexB: Int = 1

        /**
         * Only decryptString reads these keys, in its final XOR.
         */
        private var longKey: Long = 9091969481185780490L
        private var intKey: Int = 1657103114
        private var charKey: Char = '\u5043'
    }

}
