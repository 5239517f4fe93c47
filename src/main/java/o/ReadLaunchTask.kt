/*
 * Runs one suspending call on a shared callback as a coroutine step, and holds helpers that turn
 * integer and byte tables into strings. invoke builds a fresh instance through create and drives
 * invokeSuspend, whose label field records whether the callback has been started. decryptString
 * splits its input into 64-bit blocks and runs sixteen rounds per block, with keys derived from
 * keyTable through reflectively found methods; decode builds the method names for those lookups.
 * invokeSuspend calls decryptString only when label is unexpected, to build its exception message.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes 2 and the completion continuation to its base; every copy made by create shares the same
 * callback.
 */
internal class ReadLaunchTask(private val callback: SharedElementCallback, c: Continuation<ReadLaunchTask>?) : ConfirmationStepButtonsCompanion(2, c), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means the callback has not been called yet; 1 means the call has been started.
     */
    private var label = 0

    companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Must be non-null when decryptString runs, and each block reads round keys 0 through 17,
         * so it needs at least 18 entries.
         */
        private var keyTable: IntArray? = intArrayOf()

        /**
         * Decodes [encodedKeys] block by block with round keys derived from [keyTable]
         * and stores the first [totalChars] chars in result[0].
         */
        private fun decryptString(encodedKeys: IntArray, totalChars: Int, result: Array<Any?>) {
            // d carries the left and right halves of the current block plus the position cursor
            // into encodedKeys.
            val d = CipherBlock()
            val chars = CharArray(4)
            // Holds two chars per input int, so totalChars must not exceed encodedKeys.size * 2 or
            // the final String constructor throws.
            val reduced = CharArray(encodedKeys.size * 2)
            var expandedKeys = keyTable
            if (expandedKeys != null) {
                val k = counterB + 89
                // counterB stays 1 in this code, so this stores 90; the later updates store 28 and
                // 24, always within 0..127.
                counterA = k % 128
                val keyList = IntArray(expandedKeys.size)
                for (idx in keyList.indices) {
                    val item = expandedKeys[idx]
                    keyList[idx] = try {
                        // The Method is cached under a fixed key, so the class load and getMethod
                        // run only on first use; the second key loop uses the same key and shares
                        // it.
                        val method = ReflectionCache.methods.getOrPut(-1907295932) {
                            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                                .getMethod(
                                    decode(0, 0, (-1).toByte()),
                                    Int::class.java
                                )
                        } as Method
                        method.invoke(null, *arrayOf<Any>(item)) as Int
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so rethrowing the cause
                        // surfaces the callee's own exception.
                        throw e.cause ?: e
                    }
                }
                expandedKeys = keyList
            }
            // The !! throws if keyTable is null; block takes its length from expandedKeys and its
            // contents from roundKeys.
            val block = IntArray(expandedKeys!!.size)
            // The round keys are a second transformed copy of the key table
            var roundKeys = keyTable
            if (roundKeys != null) {
                val transformed = IntArray(roundKeys.size)
                for (idx in transformed.indices) {
                    val item = roundKeys[idx]
                    transformed[idx] = try {
                        val method = ReflectionCache.methods.getOrPut(-1907295932) {
                            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                                .getMethod(
                                    decode(0, 0, (-1).toByte()),
                                    Int::class.java
                                )
                        } as Method
                        method.invoke(null, *arrayOf<Any>(item)) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                roundKeys = transformed
            }
            System.arraycopy(roundKeys, 0, block, 0, block.size)
            d.position = 0
            // Each pass reads the ints at position and position + 1. Within this loop only the
            // reflective call changes position, so the loop ends only if that call moves it
            // forward.
            while (d.position < encodedKeys.size) {
                // Example: the int 0x00410042 gives the high char 0x0041 and the low char 0x0042;
                // the two lines below rebuild the same int, because toChar keeps the low 16 bits.
                chars[0] = (encodedKeys[d.position] shr 16).toChar()
                chars[1] = encodedKeys[d.position].toChar()
                chars[2] = (encodedKeys[d.position + 1] shr 16).toChar()
                chars[3] = encodedKeys[d.position + 1].toChar()
                d.left =
                    (chars[0].code shl 16) + chars[1].code
                d.right =
                    (chars[2].code shl 16) + chars[3].code
                // Also called after each block's output is built, so any change it makes to block
                // carries into the next block.
                CipherBlock.mixKeys(block)
                for (i in 0 until 16) {
                    // Each round XORs round key i into the left half, transforms it, and combines
                    // the result with d reflectively; the old right half becomes the new left and
                    // the output becomes the new right.
                    d.left = d.left xor block[i]
                    val ret = CipherBlock.round(d.left)
                    val out = try {
                        val method2 = ReflectionCache.methods.getOrPut(-1961624268) {
                            (ReflectionCache.loadClass('䮾', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java
                                )
                        } as Method
                        method2.invoke(null, *arrayOf<Any>(d, ret, d, d)) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    d.left = d.right
                    d.right = out
                }
                // Final swap and whitening with the last two round keys
                val t = d.left
                d.left = d.right
                d.right = t
                d.right = d.right xor block[16]
                d.left = d.left xor block[17]
                val resultPair = intArrayOf(d.left, d.right)
                // ushr and shr give the same char here, since toChar keeps only the low 16 bits.
                chars[0] = (resultPair[0] ushr 16).toChar()
                chars[1] = resultPair[0].toChar()
                chars[2] = (resultPair[1] ushr 16).toChar()
                chars[3] = resultPair[1].toChar()
                CipherBlock.mixKeys(block)
                // Output goes at position * 2, so when position moves by 2 per block, each block
                // fills the next four chars.
                reduced[d.position * 2] = chars[0]
                reduced[d.position * 2 + 1] = chars[1]
                reduced[d.position * 2 + 2] = chars[2]
                reduced[d.position * 2 + 3] = chars[3]
                // Advances the block position
                try {
                    val method3 = ReflectionCache.methods.getOrPut(1839068945) {
                        (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    } as Method
                    method3.invoke(null, *arrayOf<Any>(d, d))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterA = (counterB + 27) % 128
            }
            // Only the first totalChars chars are kept, dropping any trailing chars of the last
            // block.
            val s = String(reduced, 0, totalChars)
            val end = counterB + 23
            counterA = end % 128
            result[0] = s
        }

        /**
         * Builds a string of 1 - lengthInit * 4 bytes, starting from a value derived from
         * [valueSeed] and adding the [decodeTable] entries that follow [baseOffset].
         */
        private fun decode(
            valueSeed: Short,
            lengthInit: Short,
            baseOffset: Byte
        ): String {
            // index is incremented before every table read, so the first byte read is at
            // baseOffset + 5; for baseOffset -1 that is index 4.
            var index = baseOffset + 4
            val table: ByteArray? = decodeTable
            var value = 103 - valueSeed * 2
            // Example: lengthInit 0 gives 1 byte, and the loop returns before reading the table;
            // lengthInit -2 gives 9 bytes and reads 8 table entries.
            val numBytes = 1 - lengthInit * 4
            val bytes = ByteArray(numBytes)
            val last = numBytes - 1
            // With a null table only a one-byte result can be built; a longer one reaches the
            // table!! read and throws.
            if (table == null) {
                value += last
            }
            var position = 0
            while (true) {
                // Each byte is the running sum of the start value and the table entries read so
                // far, truncated to its low 8 bits.
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // numBytes.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table!![index]
                position = next
            }
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        // Sentinel that the callback returns when it suspends instead of finishing.
        val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        when (label) {
            0 -> {
                // Set before the call, so a resumed run takes the label 1 path and completes
                // instead of calling the callback again.
                label = 1
                when (callback.IconCompatParcelizer
                    (this as Continuation<Any>) ) {
                    // Returning the sentinel suspends this coroutine; any other value falls
                    // through to return Unit.
                    suspended -> {
                        return suspended
                    }
                }
            }
            1 -> {}
            else -> {
                // Reached only for a label other than 0 or 1; the message is built by
                // decryptString and interned.
                val result = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 47, result)
                throw IllegalStateException((result[0] as String).intern())
            }
        }
        return Unit
    }

    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? {
        // Always runs a fresh copy from label 0, leaving this instance's label unchanged.
        return (create(scope, c) as ReadLaunchTask).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; only the callback and the completion are carried into the
        // copy.
        return ReadLaunchTask(callback, completion as Continuation<ReadLaunchTask>) as Continuation<Unit>
    }
}
