/*
 * Displays sixty short text rows in Compose, decoding each row's label at composition time from
 * packed integer words. Content is the entry point: it skips when Compose reports no change,
 * otherwise wraps the rows in optional trace events. Each label goes through decryptString, a
 * block decoder that reads the shared keyWords field, which must be filled by initKeyWords before
 * any decoding. Several steps are resolved by reflection and cached in ReflectCache.methodCache
 * under fixed integer keys, so only the first call pays for the lookup.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Acts as a three-argument composable lambda (scope, composer, changed flags) held as a single
 * shared instance.
 */
internal object CountyLazyContent : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    private val KEY_SEED = 38
    private val nameBytes = byteArrayOf()
    /**
     * Stays null until the init block runs; decryptString only transforms it when it is non-null.
     */
    private var keyWords: IntArray? = null

    init {
        initKeyWords()
    }

    // Decodes the encrypted words block by block into a string of the given length.
    private fun decryptString(encWords: IntArray, length: Int, result: Array<Any?>) {
        // Each encoded Int carries two 16-bit chars, so the buffer holds encWords.size * 2 chars;
        // two words make one four-char block.
        val state = BlockState()
        val block = CharArray(4)
        val stringChars = CharArray(encWords.size * 2)
        // Every key word is mapped through transformKeyWord, and any wrapped exception from the
        // reflective call is unwrapped so the caller sees the original cause.
        var keys = keyWords
        if (keys != null) {
            val size = keys.size
            val out = IntArray(size)
            for (i in 0 until size) {
                out[i] = try {
                    transformKeyWord(keys[i])
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            keys = out
        }
        val derived = IntArray(keys!!.size)
        var base = keyWords
        if (base != null) {
            val size = base.size
            val out = IntArray(size)
            for (i in 0 until size) {
                out[i] = try {
                    transformKeyWord(base[i])
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            base = out
        }
        // The key words are transformed twice over, and derived receives a copy of the second
        // result, so the rounds never write into keyWords.
        System.arraycopy(base, 0, derived, 0, derived.size)
        state.index = 0
        while (state.index < encWords.size) {
            // Splits the current word pair into four chars and then joins them back into two
            // 32-bit halves, high char first.
            block[0] = (encWords[state.index] shr 16).toChar()
            block[1] = encWords[state.index].toChar()
            block[2] = (encWords[state.index + 1] shr 16).toChar()
            block[3] = encWords[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // prepareKeys is applied to derived before the rounds of each block and again after
            // them.
            BlockState.prepareKeys(derived)
            // Sixteen Feistel rounds follow: left is XORed with a round key and run through the
            // round function, then the halves trade places.
            for (i in 0..15) {
                state.left = state.left xor derived[i]
                val tmp = BlockState.roundFunction(state.left)
                val next = try {
                    roundValue(state, tmp)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                state.left = state.right
                state.right = next
            }
            // The last round's swap is undone, and the halves are then XORed with derived[16] and
            // derived[17].
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor derived[16]
            state.left = state.left xor derived[17]
            val combined = intArrayOf(state.left, state.right)
            block[0] = (combined[0] ushr 16).toChar()
            block[1] = combined[0].toChar()
            block[2] = (combined[1] ushr 16).toChar()
            block[3] = combined[1].toChar()
            BlockState.prepareKeys(derived)
            // Output chars go to index * 2 onward, so a block read from words i and i+1 fills
            // chars 2i to 2i+3.
            stringChars[state.index * 2] = block[0]
            stringChars[state.index * 2 + 1] = block[1]
            stringChars[state.index * 2 + 2] = block[2]
            stringChars[state.index * 2 + 3] = block[3]
            // This method changes state.index only when it resets it, so the loop depends on this
            // call to move on to the next pair.
            try {
                advanceBlock(state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Only the first length chars are kept; for example, two words give four chars, and a
        // length of 4 keeps them all.
        result[0] = String(stringChars, 0, length)
        return
    }

    // Maps one key word through a reflectively resolved, cached method.
    private fun transformKeyWord(word: Int): Int {
        // On the first use the Method is looked up and stored under its key; later calls reuse the
        // cached one.
        var method = ReflectCache.methodCache.get(-1907295932)
        if (method == null) {
            val owner = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(0, 0, 0, nameOut)
            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            ReflectCache.methodCache.put(-1907295932, method)
        }
        // A static call, so the receiver is null; the boxed result is cast back to Int.
        return (method as Method).invoke(null, word) as Int
    }

    // Computes the next right half of a cipher round through a cached method.
    private fun roundValue(state: BlockState, mixed: Int): Int {
        var method = ReflectCache.methodCache.get(-1961624268)
        if (method == null) {
            method = (ReflectCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectCache.methodCache.put(-1961624268, method)
        }
        return (method as Method).invoke(null, state, mixed, state, state) as Int
    }

    // Moves the block state on to the next pair of words through a cached method.
    private fun advanceBlock(first: BlockState, second: BlockState) {
        var method = ReflectCache.methodCache.get(1839068945)
        if (method == null) {
            method = (ReflectCache.loadClass('\u0000', 3321, 39) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectCache.methodCache.put(1839068945, method)
        }
        (method as Method).invoke(null, first, second)
    }

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        Content(scope, composer, changed)
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // When the changed bits masked with 81 equal 16 and the composer is skipping, the inputs
        // are unchanged, so the whole group is skipped.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 110, traceName)
                // The trace label is decoded only while tracing is active, so normal composition
                // does not pay for it.
                traceEventStart(-1983365852, changed, -1, (traceName[0] as String).intern())
            }
            var row = 0
            // Each of the sixty rows decodes its own label again before emitting a Text.
            while (row < 60) {
                val label = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(564546413, 2024052527), 4, label)
                Texts.text((label[0] as String).intern(), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                row++
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Runs from init, so keyWords is set before any decryptString call.
     */
    private fun initKeyWords() {
        keyWords = intArrayOf()
    }

    // Builds a short method name from the embedded byte table.
    private fun decodeString(param1: Int, checksum: Byte, algo: Byte, output: Array<Any?>) {
        // The buffer holds algo * 4 + 1 bytes; algo 0 gives a single byte, and the loop stops when
        // idx reaches last.
        val len = algo * 4 + 1
        var value = param1 * 2 + 103
        var x = 3 - (checksum * 2)
        val data = nameBytes
        val buf = ByteArray(len)
        val last = len - 1

        var idx = 0
        if (data == null) {
            value = x + -last
        }
        while (true) {
            x++
            buf[idx] = value.toByte()
            if (idx == last) break
            val step = data[x]
            idx++
            value += -step
        }

        // ISO-8859-1 maps each byte to exactly one char.
        val out = String(buf, Charsets.ISO_8859_1)
        output[0] = out
    }

}
