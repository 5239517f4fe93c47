/*
 * Draws a 24dp action button in a Compose composition, but only while the observed list of catalog
 * entries is non-empty, and sends its clicks to RemoteActionClickHandler. invoke hands off to
 * content, which first tries to skip the group using the changed flags and, when tracing is on,
 * wraps its body in a trace section. decryptString builds that section's name by running packed
 * int blocks through 16 Feistel-style rounds. Its round keys come from passing keyWords through a
 * reflectively loaded method whose name decodeStringBytes builds. Looked-up Methods are cached in
 * ReflectionCache.methods by int key, and the companion counters are updated modulo 128 as calls
 * go on.
 */
package o

import app.ObservableValue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Acts as a composable lambda that captures the observed list, plus the body and label it passes
 * on to the click handler.
 */
internal class RemoteActionContent(private val available: ObservableValue<List<ItemCatalog.Entry>>, private val body: CertificateBody, private val background: ActionLabel) : (Composer, Int) -> Unit {

    /**
     * Sets stateA from stateB modulo 128 before handing off to content; for example, stateB 0
     * gives counter 13, so stateA becomes 13.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val counter = stateB + 13
        stateA = counter % 128
        if (counter % 2 == 0) {
        }
        content(composer, changed)
        val endCounter = stateB + 51
        stateA = endCounter % 128
        if (endCounter % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    fun content(composer: Composer, changed: Int) {
        val counter = stateB + 37
        stateA = counter % 128
        // Counter parity decides which bits of changed are tested: with stateB 0 the counter is
        // 37, which is odd, so changed 2 gives (2 and 0xb) == 2 and maySkip is true.
        val maySkip = if (counter % 2 == 0) (changed and 0x70) == 4 else (changed and 0xb) == 2
        // The group is skipped only when the tested bits show no change and the composer itself
        // reports that it may skip; otherwise the body is recomposed.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val encodedName = intArrayOf()
            val name = arrayOfNulls<Any>(1)
            decryptString(encodedName, 177, name)
            // Interning the name means repeated trace starts share one String instance.
            traceEventStart(-1312399041, changed, -1, (name[0] as String).intern())
        }
        // current() is read each time the body runs; with an empty list no button is emitted, but
        // the trace start and end calls still come as a pair.
        if (!available.current().isEmpty()) {
            val write = SizeModifiers.invoke(UiModifier.DEFAULT, Dimensions.dp(24f))
            // The handler is built fresh on each run from the captured body and background, so a
            // click always reads the label's current title and subtitle.
            ActionButtons.show(RemoteActionClickHandler(body, background) as () -> Unit, write, false, null, ButtonContents.STANDARD.content(), composer, 24624, 12)
        }
        // The end call is guarded by the same tracing check as the start, which keeps the two
        // paired when tracing state does not change during the body.
        if (isTraceInProgress()) {
            val traceCounter = stateA + 97
            stateB = traceCounter % 128
            if (traceCounter % 2 != 0) {
            }
            traceEventEnd()
        }
        val endCounter = stateB + 91
        stateA = endCounter % 128
        if (endCounter % 2 == 0) {
            val quotient = 66 / 0
        }
    }

    /**
     * These counters and the key words are companion state, shared by every instance and by both
     * helper functions below.
     */
    companion object {
        private val encodedShift = 31
        private var traceIndex = 0
        private var traceCounter = 1
        private var stateB = 0
        private var stateA = 1
        private var keyWords: IntArray? = null

        init {
            keyWords = intArrayOf()
        }

        private val encodedBytes = byteArrayOf()

        private fun decodeStringBytes(encodedShift: Int, inputLength: Byte, encodedOffset: Byte, receiver: Array<Any?>) {
            var index = -1
            // Output length is 1 - encodedOffset*4; for example, encodedOffset -1 gives 5 bytes
            // and upperBound 4.
            val repeats = 1 - encodedOffset * 4
            val fixedByte = encodedBytes
            var constant = encodedShift * 3 + 103
            var offset = 3 - inputLength * 2
            val decodedBytes = ByteArray(repeats)
            val upperBound = repeats - 1
            if (fixedByte == null) {
                constant += offset
            }

            // Each pass stores the running constant as one byte and then adds the next
            // encodedBytes entry, so each output byte is a prefix sum of the table starting from
            // constant.
            while (true) {
                index += 1
                // offset is advanced before the table is read, so the first read is at 4 -
                // 2*inputLength rather than at the start value.
                offset += 1
                decodedBytes[index] = constant.toByte()
                if (index == upperBound) {
                    // Each byte becomes one char with a zero high byte
                    receiver[0] = String(CharArray(decodedBytes.size) { (decodedBytes[it].toInt() and 0xff).toChar() })
                    return
                }

                // No table entry is read after the last byte is written, because the return above
                // comes first.
                constant += fixedByte[offset]
            }
        }

        // Decrypts the encoded blocks with the key words and stores the text in receiver[0]
        private fun decryptString(encoded: IntArray, length: Int, receiver: Array<Any?>) {
            try {
                val data = CipherBlock()
                val cArray = CharArray(4)
                val chars = CharArray(encoded.size * 2)
                // Each key word is passed through a static int-to-int method found by reflection,
                // and the result is stored at the same index.
                val keys = keyWords
                val transformedKeys: IntArray?
                if (keys != null) {
                    val counter = traceCounter + 27
                    traceIndex = counter % 128
                    if (counter % 2 != 0) {
                    }
                    val size = keys.size
                    val mapped = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val loopCounter = traceCounter + 67
                        traceIndex = loopCounter % 128
                        if (loopCounter % 2 != 0) {
                        }
                        val key = keys[index]
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            // The Method is looked up once, then cached under a fixed int key so
                            // that later calls and later loops reuse it.
                            var method: Any? = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeStringBytes(zero.toInt(), zeroCopy, zeroCopy, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException; unwrapping its cause rethrows what the
                            // called method itself threw.
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                    }
                    transformedKeys = mapped
                } else {
                    transformedKeys = keys
                }
                // Only the size of transformedKeys is used here; the key values come from the
                // second mapping, which is copied in below.
                val roundKeys = IntArray(transformedKeys!!.size)
                var sourceKeys = keyWords
                if (sourceKeys != null) {
                    val size = sourceKeys.size
                    val mapped = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val key = sourceKeys[index]
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeStringBytes(zero.toInt(), zeroCopy, zeroCopy, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                        val loopCounter = traceCounter + 23
                        traceIndex = loopCounter % 128
                        if (loopCounter % 2 != 0) {
                        }
                    }
                    sourceKeys = mapped
                }
                // roundKeys must hold at least 18 entries, since the rounds read indexes 0 to 15
                // and the output step reads 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
                data.index = 0
                // Each block reads encoded[data.index] and encoded[data.index + 1]; nothing else
                // in this loop body changes data.index except the reflective call that receives
                // data.
                while (data.index < encoded.size) {
                    // Each int is split into a high and a low 16-bit char and rejoined; for
                    // example, 0x12345678 gives 0x1234 and 0x5678, and (0x1234 shl 16) + 0x5678 is
                    // the original int again.
                    cArray[0] = (encoded[data.index] shr 16).toChar()
                    cArray[1] = encoded[data.index].toChar()
                    cArray[2] = (encoded[data.index + 1] shr 16).toChar()
                    cArray[3] = encoded[data.index + 1].toChar()
                    data.left = (cArray[0].code shl 16) + cArray[1].code
                    data.right = (cArray[2].code shl 16) + cArray[3].code
                    // reorderKeys runs on roundKeys before the rounds and again after the block is
                    // unpacked, so it is applied twice per block.
                    CipherBlock.reorderKeys(roundKeys)
                    val blockCounter = traceIndex + 109
                    traceCounter = blockCounter % 128
                    if (blockCounter % 2 == 0) {
                    }
                    var round = 0
                    // Each round XORs the left half with its round key and passes the round
                    // function's output to the reflective combine step; the old right half then
                    // becomes the new left half.
                    while (round < 16) {
                        data.left = data.left xor roundKeys[round]
                        val mixed = CipherBlock.roundFunction(data.left)
                        val value: Int
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = data
                            args[2] = data
                            args[1] = mixed
                            args[0] = data
                            var method: Any? = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        data.left = data.right
                        data.right = value
                        round++
                    }
                    // The last round's swap is undone before the final two keys are XORed in,
                    // following the usual Feistel output step.
                    val swap = data.left
                    data.left = data.right
                    data.right = swap
                    data.right = data.right xor roundKeys[16]
                    data.left = data.left xor roundKeys[17]
                    val result = intArrayOf(data.left, data.right)
                    // ushr splits each half without sign extension, so the two 16-bit chars of
                    // every int go back out in the same order they came in.
                    cArray[0] = (data.left ushr 16).toChar()
                    cArray[1] = data.left.toChar()
                    cArray[2] = (data.right ushr 16).toChar()
                    cArray[3] = data.right.toChar()
                    CipherBlock.reorderKeys(roundKeys)
                    // Block output goes to chars[2*data.index] through chars[2*data.index + 3];
                    // for example, data.index 2 fills chars 4 to 7, which fits because chars is
                    // twice as long as encoded.
                    chars[data.index * 2] = cArray[0]
                    chars[data.index * 2 + 1] = cArray[1]
                    chars[data.index * 2 + 2] = cArray[2]
                    chars[data.index * 2 + 3] = cArray[3]
                    // Reflective step on the block state
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = data
                        args[0] = data
                        var method: Any? = ReflectionCache.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, so length must not exceed twice the
                // encoded size.
                receiver[0] = String(chars, 0, length)
            } catch (thrown: Throwable) {
                // Every failure, whether unwrapped from a reflective call or not, goes through
                // rethrow unchanged.
                rethrow(thrown)
            }
        }

        /**
         * The Nothing return type tells the compiler that this call never returns normally.
         */
        private fun rethrow(cause: Throwable): Nothing {
            throw cause
        }
    }
}
