/*
 * Turns a Throwable into a message and passes it, with a tag, to `init_gf256_mul_table.write`.
 * `invoke` forwards to `write`, which builds two strings through `decodeString` and appends the
 * exception message to the first. `decodeString` maps each char through a `Method` found by
 * reflection and cached in `getDg9.addOnMultiWindowModeChangedListener` under fixed integer keys,
 * then may rotate and reverse the result. `keyValue` is set in `init` and is passed to every
 * per-char mapping call, and `decodeBytes` supplies the name of that reflected method.
 */
package app

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 1 matches Function1, so this object can be passed wherever a (Throwable) -> Unit
 * callback is expected.
 */
internal object ErrorLambda : Lambda<Unit>(1), Function1<Throwable, Unit> {
    private val encodedBytes = ByteArray(0)

    private var keyValue = 0

    init {
        // Runs before any call to invoke, so keyValue is already set when decodeString reads it.
        initKey()
    }

    override fun invoke(throwable: Throwable) {
        write(throwable)
    }

    fun write(e: Throwable) {
        val instance = init_gf256_mul_table.ActivityViewModelLazyKt
        val message = e.message
        val decoded = arrayOfNulls<Any>(1)
        decodeString(true, 11, charArrayOf(), 19, 251, decoded)
        val prefix = (decoded[0] as String).intern()
        // StringBuilder.append writes a null message as the text "null", so a Throwable without a
        // message still produces a string.
        val sb = StringBuilder(prefix).append(message)
        val decoded2 = arrayOfNulls<Any>(1)
        decodeString(false, 9, charArrayOf(), 14, 263, decoded2)
        val tag = (decoded2[0] as String).intern()
        // The arguments are packed into one array, followed by two ints that sum to zero and the
        // identity hash of the same instance.
        init_gf256_mul_table.write(
            arrayOf<Any?>(instance, tag, sb.toString()),
            595851564,
            -595851564,
            System.identityHashCode(instance)
        )
    }

    /**
     * Decodes a hidden string: each key char is shifted by [offset] and mapped through a reflected
     * helper, then the result is optionally rotated left by [rotation] and reversed.
     */
    private fun decodeString(
        shouldReverse: Boolean,
        rotation: Int,
        key: CharArray,
        length: Int,
        offset: Int,
        delegate: Array<Any?>
    ) {
        var chars: CharArray
        val errorHandlerhandleError11 = ErrorHandlerhandleError11()
        // The output is sized by length, not by key.size, so key must have at least length
        // elements.
        chars = CharArray(length)
        errorHandlerhandleError11.ActivityViewModelLazyKt = 0
        // The counter lives in the holder, and the loop body does not change it directly; it
        // changes only through the holder passed to the second reflected call.
        while (errorHandlerhandleError11.ActivityViewModelLazyKt < length) {
            errorHandlerhandleError11.IconCompatParcelizer = key[errorHandlerhandleError11.ActivityViewModelLazyKt]
            // Example: a key char with code 1 and offset 251 gives code 252.
            chars[errorHandlerhandleError11.ActivityViewModelLazyKt] = (errorHandlerhandleError11.IconCompatParcelizer + offset).toChar()
            val index = errorHandlerhandleError11.ActivityViewModelLazyKt
            val mapped = try {
                val charArgs = arrayOfNulls<Any>(2)
                charArgs[1] = keyValue
                charArgs[0] = chars[index].code
                // On a cache miss, the class comes from getDg9.ActivityViewModelLazyKt and the
                // name from decodeBytes. The Method is then stored, so later chars and later calls
                // reuse it.
                var method = getDg9.addOnMultiWindowModeChangedListener[2055536084]
                if (method == null) {
                    val cls = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), zero.toShort(), zero.toInt(), nameHolder)
                    // The method takes two ints, matching charArgs: the shifted char code and
                    // keyValue, both boxed.
                    method = cls.getMethod(nameHolder[0] as String, Integer.TYPE, Integer.TYPE)
                    getDg9.addOnMultiWindowModeChangedListener[2055536084] = method
                }
                (method as Method).invoke(null, *charArgs) as Char
            } catch (t: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException, so the cause
                // is rethrown to surface the original exception.
                throw t.cause ?: t
            }
            chars[index] = mapped
            try {
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = errorHandlerhandleError11
                stepArgs[0] = errorHandlerhandleError11
                var method2 = getDg9.addOnMultiWindowModeChangedListener[-508744446]
                if (method2 == null) {
                    val cls2 = getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>
                    method2 = cls2.getMethod("", Object::class.java, Object::class.java)
                    getDg9.addOnMultiWindowModeChangedListener[-508744446] = method2
                }
                (method2 as Method).invoke(null, *stepArgs)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Rotates left by rotation, which must not exceed length. Example: "abcde" with rotation 2
        // becomes "???ab" after the first copy and "cdeab" after the second.
        if (rotation > 0) {
            errorHandlerhandleError11.RemoteActionCompatParcelizer = rotation
            val copy = CharArray(length)
            chars.copyInto(
                destination = copy,
                endIndex = length
            )
            copy.copyInto(
                destination = chars,
                destinationOffset = length - errorHandlerhandleError11.RemoteActionCompatParcelizer,
                endIndex = errorHandlerhandleError11.RemoteActionCompatParcelizer
            )
            copy.copyInto(
                destination = chars,
                startIndex = errorHandlerhandleError11.RemoteActionCompatParcelizer,
                endIndex = length
            )
        }
        // Fills a new array from the end. Example: "cdeab" becomes "baedc".
        if (shouldReverse) {
            val reversed = CharArray(length)
            errorHandlerhandleError11.ActivityViewModelLazyKt = 0
            while (errorHandlerhandleError11.ActivityViewModelLazyKt < length) {
                reversed[errorHandlerhandleError11.ActivityViewModelLazyKt] =
                    chars[length - errorHandlerhandleError11.ActivityViewModelLazyKt - 1]
                try {
                    val stepArgs = arrayOfNulls<Any>(2)
                    stepArgs[1] = errorHandlerhandleError11
                    stepArgs[0] = errorHandlerhandleError11
                    var method3 = getDg9.addOnMultiWindowModeChangedListener[-508744446]
                    if (method3 == null) {
                        val cls3 = getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>
                        method3 = cls3.getMethod("", Object::class.java, Object::class.java)
                        getDg9.addOnMultiWindowModeChangedListener[-508744446] = method3
                    }
                    (method3 as Method).invoke(null, *stepArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            chars = reversed
        }
        // The result is returned through slot 0 of delegate, and callers cast it to String.
        delegate[0] = String(chars)
    }

    private fun initKey() {
        keyValue = 661538692
    }

    /** Builds a short string by subtracting successive bytes of [encodedBytes] from a seed value. */
    private fun decodeBytes(valueSeed: Short, sizeSeed: Short, offsetSeed: Int, delegate: Array<Any?>) {
        val inputBytes = encodedBytes
        // Each seed is multiplied by 4 and subtracted. With all seeds zero, size is 1, readIndex
        // is 4 and value is 122, so the loop writes one byte and returns without reading
        // inputBytes.
        val size = 1 - sizeSeed * 4
        var readIndex = 4 - offsetSeed * 4
        var value = 122 - valueSeed * 4
        val outputBytes = ByteArray(size)
        val lastIndex = size - 1
        var index = 0
        while (true) {
            outputBytes[index] = value.toByte()
            if (index != lastIndex) {
                // Each step subtracts the next input byte. Example: value 122 and byte 3 give 119,
                // and toByte keeps only the low 8 bits.
                value += -inputBytes[readIndex]
                readIndex++
                index++
            } else {
                // ISO_8859_1 maps each byte to exactly one char, so the string length equals size.
                delegate[0] = String(outputBytes, 0, outputBytes.size, Charsets.ISO_8859_1)
                return
            }
        }
    }
}
