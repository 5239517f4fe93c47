/*
 * Reducer that loads the country list and sorts it by Romanian names or by plain names, depending
 * on whether the session language equals a string built by decrypt at run time. decrypt runs pairs
 * of ints through 16 Feistel rounds keyed by the words in key, after each word has passed through
 * keyWord. keyWord, mixRound and advanceBlock find their helpers by reflection and cache the
 * Method in ReflectionCache.methods under a fixed int, so only the first call does the lookup. The
 * init block runs initKey, so key is set before any invoke, and key and all counters are state
 * shared by every caller of this singleton.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import java.lang.reflect.Method
import common.AppSession
import common.BlockCipher
import common.DocItem
import common.DocState
import common.DocumentList
import common.ReflectionCache

/**
 * Extracted from [DesignatedHolderPhoneNumberViewModel.handleEvent].
 *
 * Lambda index: 13
 */
internal object DesignatedHolderPhoneNumberViewModelHandleEvent13 : kotlin.jvm.functions.Function1<DocState, DocState> {
    /**
     * Key words that decrypt reads twice, once to size roundKeys and once as the source copied
     * into it; decrypt fails with a NullPointerException if key is still null.
     */
    private var key: IntArray? = null
    private val nameBytes = byteArrayOf()
    /**
     * keyWord subtracts 5 from this, so the seed passed to decodeName is NAME_SEED minus 5.
     */
    private const val NAME_SEED = 5
    /**
     * Counters shared by every caller of this object; they are only written mod 128 and read for
     * parity, and their values never enter the returned state or the decrypted characters.
     */
    private var cipherCounter = 0
    private var cipherCounterMirror = 1
    private var flowCounter = 0
    private var flowCounterMirror = 1

    /**
     * Runs once, on first access to the object, so key is set before the first invoke reaches
     * decrypt.
     */
    init {
        initKey()
        // Control-flow counter; the division branch is never taken.
        val step = flowCounterMirror + 79
        flowCounter = step % 128
        if (step % 2 != 0) {
            val unreachable = 80 / 0
        }
    }

    override fun invoke(p1: DocState): DocState {
        val entryStep = flowCounter + 79
        flowCounterMirror = entryStep % 128
        // The language is read from the current session on every call, so a changed setting takes
        // effect the next time this reducer runs.
        val language = AppSession.current.settings().language()
        val encoded = intArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        // decrypt writes its result into decoded[0]; the String cast on the next line relies on
        // that slot being filled before decrypt returns.
        decrypt(encoded, 5, decoded)
        // In Kotlin, == on Strings compares content, so the interned copy equals any string with
        // the same characters.
        val sortCountryListInRomanian = language == (decoded[0] as String).intern()
        // sortedWith returns a new list and is stable, so countries with equal keys keep the order
        // DocumentList.countries() gave them; the same flag goes into isRomanianLanguage, which
        // keeps the state in line with the sort key.
        val updated = p1.copy(
            countries = DocumentList.countries()
                .sortedWith(
                    compareBy { country ->
                        if (sortCountryListInRomanian) country.romanianName() else country.name()
                    },
                ),
            isRomanianLanguage = DocItem(sortCountryListInRomanian),
        )
        // Control-flow counter; the division branch is never taken.
        val step = flowCounter + 37
        flowCounterMirror = step % 128
        if (step % 2 == 0) {
            val unreachable = 44 / 0
        }
        val exitStep = flowCounter + 119
        flowCounterMirror = exitStep % 128
        return updated
    }

    /**
     * Calling this again replaces the key words that every later decrypt reads.
     */
    internal fun initKey() {
        key = intArrayOf()
    }

    /** Decodes an obfuscated string of [length] characters into `out[0]`. */
    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
        // cipher carries the read index and the two 32-bit halves between the rounds and the
        // reflective helpers.
        val cipher = BlockCipher()
        val block = CharArray(4)
        // Two chars per input int, because each int is split into its high and low 16 bits.
        val chars = CharArray(data.size * 2)
        var sizingKey = key
        if (sizingKey != null) {
            val outerStep = cipherCounter + 17
            cipherCounterMirror = outerStep % 128
            // Each key word passes through keyWord into a fresh array, so key itself is not
            // modified.
            val decodedKey = IntArray(sizingKey.size)
            var index = 0
            while (index < sizingKey.size) {
                val step = cipherCounter + 53
                cipherCounterMirror = step % 128
                decodedKey[index] = keyWord(sizingKey[index])
                if (step % 2 == 0) index++ else index *= 1
            }
            sizingKey = decodedKey
        }
        // Only the length of sizingKey is used here: it fixes how many words roundKeys holds.
        val roundKeys = IntArray(sizingKey!!.size)
        var sourceKey = key
        if (sourceKey != null) {
            val decodedKey = IntArray(sourceKey.size)
            for (index in sourceKey.indices) {
                val step = cipherCounterMirror + 113
                cipherCounter = step % 128
                decodedKey[index] = keyWord(sourceKey[index])
            }
            sourceKey = decodedKey
        }
        // roundKeys receives exactly its own size in words from the transformed source key.
        System.arraycopy(sourceKey!!, 0, roundKeys, 0, roundKeys.size)
        cipher.index = 0
        // Inside this loop only advanceBlock changes cipher.index, so it must move the index
        // forward or the loop never ends.
        while (cipher.index < data.size) {
            // Each pass reads data[index] and data[index + 1] and splits them into four 16-bit
            // chars; for example 0x12345678 gives 0x1234 from shr 16 and 0x5678 from toChar, which
            // keeps the low 16 bits.
            block[0] = (data[cipher.index] shr 16).toChar()
            block[1] = data[cipher.index].toChar()
            block[2] = (data[cipher.index + 1] shr 16).toChar()
            block[3] = data[cipher.index + 1].toChar()
            // Rebuilds the two 32-bit halves; the low char is at most 0xFFFF, so adding it to the
            // shifted high char cannot carry into the top half.
            cipher.left = (block[0].code shl 16) + block[1].code
            cipher.right = (block[2].code shl 16) + block[3].code
            // prepareKey is called on roundKeys before the rounds and again after the block has
            // been turned back into chars.
            BlockCipher.prepareKey(roundKeys)
            // Each round XORs the left half with roundKeys[round], feeds it through feistel and
            // mixRound, and swaps the halves; with the two words used after the loop, roundKeys
            // needs at least 18 entries.
            for (round in 0 until 16) {
                val step = cipherCounter + 11
                cipherCounterMirror = step % 128
                cipher.left = cipher.left xor roundKeys[round]
                val mixed = BlockCipher.feistel(cipher.left)
                val next = mixRound(cipher, mixed)
                cipher.left = cipher.right
                cipher.right = next
            }
            // This swap cancels the one made by the last round before the two final key words are
            // XORed in.
            val swapped = cipher.left
            cipher.left = cipher.right
            cipher.right = swapped
            cipher.right = cipher.right xor roundKeys[16]
            cipher.left = cipher.left xor roundKeys[17]
            // ushr takes the top 16 bits without sign extension and toChar takes the low 16, the
            // reverse of the unpacking above.
            block[0] = (cipher.left ushr 16).toChar()
            block[1] = cipher.left.toChar()
            block[2] = (cipher.right ushr 16).toChar()
            block[3] = cipher.right.toChar()
            BlockCipher.prepareKey(roundKeys)
            // The write position is twice the read index, so the four chars fill the same char
            // offsets that the two input ints cover.
            chars[cipher.index * 2] = block[0]
            chars[cipher.index * 2 + 1] = block[1]
            chars[cipher.index * 2 + 2] = block[2]
            chars[cipher.index * 2 + 3] = block[3]
            advanceBlock(cipher)
        }
        // Keeps only the first length chars; length must not exceed data.size * 2, or the String
        // constructor throws an IndexOutOfBoundsException.
        out[0] = String(chars, 0, length)
    }

    /**
     * Maps one key word through a static int method found by reflection; the Method is cached, so
     * the class load and the name building happen only on a cache miss.
     */
    private fun keyWord(word: Int): Int {
        try {
            var method: Any? = ReflectionCache.methods[-1907295932]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                // The shift, size and base passed to decodeName all come from this one value, so
                // they change together if NAME_SEED changes.
                val seed = (NAME_SEED - 5).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), seed.toInt(), seed.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1907295932] = method
            }
            // The null receiver means the method found must be static; its boxed result is cast
            // back to Int.
            return (method as Method).invoke(null, word) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause gives callers the original exception; a throwable without a
            // cause is rethrown as it is.
            throw e.cause ?: e
        }
    }

    /**
     * Returns the value that becomes the new right half for the round, from a cached static method
     * that receives cipher and the feistel output.
     */
    private fun mixRound(cipher: BlockCipher, mixed: Int): Int {
        try {
            var method: Any? = ReflectionCache.methods[-1961624268]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods[-1961624268] = method
            }
            return (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Moves cipher on to the next block through a cached static method; decrypt's loop depends on
     * this call to change cipher.index.
     */
    private fun advanceBlock(cipher: BlockCipher) {
        try {
            var method: Any? = ReflectionCache.methods[1839068945]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[1839068945] = method
            }
            (method as Method).invoke(null, cipher, cipher)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds size * 3 + 1 bytes as a running sum: the first byte is base * 2 + 103, plus position
     * when source is null, and each later byte adds the next source byte, read from index 4 -
     * shift * 4 onward; size 2, for example, gives 7 bytes.
     */
    private fun decodeName(shift: Short, size: Int, base: Short, out: Array<Any?>) {
        val source: ByteArray? = nameBytes
        val length = size * 3 + 1
        var value = base * 2 + 103
        var position = 3 - shift * 4
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        if (source == null) {
            value += position
        }
        while (true) {
            result[index] = value.toByte()
            // The loop returns right after the last byte is written, so a length of 1 never reads
            // source.
            if (index == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned value, so every
                // byte sequence converts.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            val delta = source!![position]
            index++
            value += delta
        }
    }
}
