/*
 * Holds a nullable name, page list, reader, writer and feature set, with toString, hashCode and
 * equals built from those fields and a getter and setter for each one. Nearly every method also
 * steps the companion counters stateA and stateB, which all instances share. Whether a call
 * returns or throws therefore depends on the calls made before it, on any instance. The reader and
 * features setters pass the model and the new value to dispatch, which hands them to storeReader
 * or storeFeatures. toString gets its label text from decodeString, which works through character
 * pairs using methods looked up by reflection and cached in ReflectionCache.
 */
package app

import java.lang.reflect.Method

class ContentModel {
    /**
     * All five fields are nullable and start as null, and every method here handles null for each
     * of them.
     */
    private var name: String? = null
    private var pages: List<Page>? = null
    private var reader: ReaderInfo? = null
    private var writer: WriterInfo? = null
    private var features: FeatureSet? = null

    constructor(
        name: String?,
        pages: List<Page>?,
        reader: ReaderInfo?,
        writer: WriterInfo?,
        features: FeatureSet?
    ) {
        this.name = name
        this.pages = pages
        this.reader = reader
        this.writer = writer
        this.features = features
    }

    /**
     * The byte argument is never read, so this builds a model with all five fields null.
     */
    constructor(b: Byte) : this(null, null, null, null, null)

    /**
     * Delegates through the byte constructor, giving the same all-null model.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val name = this.name
        val pages = this.pages
        val reader = this.reader
        val writer = this.writer
        val features = this.features
        // Each label comes back through a one-slot array filled by decodeString, then is interned
        // and appended before the matching field value.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 35, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val pagesLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 11, pagesLabel)
        builder.append((pagesLabel[0] as String).intern()).append(pages)
        val readerLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 10, readerLabel)
        builder.append((readerLabel[0] as String).intern()).append(reader)
        val writerLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 13, writerLabel)
        builder.append((writerLabel[0] as String).intern()).append(writer)
        val featuresLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 24, featuresLabel)
        builder.append((featuresLabel[0] as String).intern()).append(features)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\ud415', '\uc523'), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The counter is stepped only after the full text is built. Starting from stateB = 1, step
        // is 10, which is even, so the string is returned.
        val step = stateB + 9
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 scheme, but a null features field adds
        // nullFeaturesHash rather than a fixed 0. For example, with stateA = 0, entry is 121,
        // which is odd, so a null features field contributes 0.
        val entry = stateA + 121
        stateB = entry % 128
        // A null features field hashes to 1 or 0 depending on the counter's parity.
        val nullFeaturesHash = if (entry % 2 == 0) 1 else 0
        val name = this.name
        var nameHash = 0
        if (name != null) {
            nameHash = name.hashCode()
            // stateA is only changed when the name is non-null, so a null name leaves the counters
            // in a different state for later calls.
            stateA = (stateB + 75) % 128
        }
        val pages = this.pages
        val pagesHash = pages?.hashCode() ?: 0
        val reader = this.reader
        val readerHash: Int
        if (reader != null) {
            readerHash = reader.hashCode()
        } else {
            // stateB is only changed when the reader is null.
            stateB = (stateA + 107) % 128
            readerHash = 0
        }
        val writer = this.writer
        val writerHash = writer?.hashCode() ?: 0
        val features = this.features
        val featuresHash = features?.hashCode() ?: nullFeaturesHash
        return featuresHash + (((pagesHash + nameHash * 31) * 31 + readerHash) * 31 + writerHash) * 31
    }

    /**
     * Compares the fields in a fixed order: name, pages, reader, writer, features. Kotlin's !=
     * calls equals and treats two nulls as equal, so the first field that differs ends the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContentModel) {
            // Each early return that comes from a mismatch first moves a counter, so the
            // comparison changes shared state even when it returns false.
            stateB = (stateA + 111) % 128
            return false
        }
        if (this.name != other.name) {
            stateB = (stateA + 45) % 128
            return false
        }
        if (this.pages != other.pages) {
            stateA = (stateB + 69) % 128
            return false
        }
        if (this.reader != other.reader) {
            // Only a reader mismatch can throw, and only when stateA + 61 is even. For example,
            // stateA = 1 gives 62, so the call throws rather than returning false.
            val step = stateA + 61
            stateB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        return if (this.writer != other.writer) {
            false
        } else this.features == other.features
    }

    fun getName(): String? {
        // The field is read before the parity check, but nothing is returned when step is even.
        // For example, stateA = 0 gives 37, which is odd, so the name is returned.
        val step = stateA + 37
        stateB = step % 128
        val result = this.name
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun setName(n: String?) {
        val entry = stateB + 47
        stateA = entry % 128
        // The name is stored before either check, so it stays set even when the call throws
        // afterwards. Starting from stateB = 1, entry is 48 and exit is 6, both even, so the call
        // returns normally.
        this.name = n
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = stateB + 5
        stateA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun getPages(): List<Page>? {
        val step = stateA + 29
        stateB = step % 128
        val result = this.pages
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun setPages(p: List<Page>?) {
        // Never throws. The second assignment to stateB replaces the first, because both are
        // computed from stateA.
        stateB = (stateA + 63) % 128
        this.pages = p
        stateB = (stateA + 19) % 128
    }

    fun getReader(): ReaderInfo? {
        val step = stateA + 17
        stateB = step % 128
        val result = this.reader
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun setReader(r: ReaderInfo?) {
        // Passes the model and the new reader as args[0] and args[1]. The third number is this
        // instance's identity hash, so the value dispatch computes depends on that hash.
        dispatch(arrayOf<Any?>(this, r), -895028026, 895028027, System.identityHashCode(this))
    }

    fun getWriter(): WriterInfo? {
        // The only getter with no parity check, so it always returns the writer.
        stateA = (stateB + 123) % 128
        val result = this.writer
        stateB = (stateA + 61) % 128
        return result
    }

    fun setWriter(w: WriterInfo?) {
        stateB = (stateA + 27) % 128
        this.writer = w
        stateA = (stateB + 19) % 128
    }

    fun getFeatures(): FeatureSet? {
        // stateA is set first, and the check then builds on it. For example, stateB = 1 gives
        // stateA = 10 and step = 25, which is odd, so the features are returned.
        stateA = (stateB + 9) % 128
        val result = this.features
        val step = stateA + 15
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun setFeatures(f: FeatureSet?) {
        // Same hand-off as setReader, using a different pair of constants.
        dispatch(arrayOf<Any?>(this, f), -693936762, 693936762, System.identityHashCode(this))
    }

    companion object {
        private val DECODE_BYTES: ByteArray = byteArrayOf()
        private val decodeKey: Int = 170
        // Counters stepped on almost every access; some parities make a call throw.
        private var tokenCounter: Int = 0
        private var tokenIndex: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var secondShiftKey: Char = '\ue759'
        private var secondMixKey: Char = '\u7dac'
        private var firstShiftKey: Char = '\uf2dd'
        private var firstMixKey: Char = '\uceb8'

        // Picks the target from a mix of the three numbers: 1 stores the reader, anything else the features.
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            first: Int,
            second: Int,
            third: Int
        ): Any? {
            // Adds weighted bitwise combinations of the three numbers into one int, and only that
            // int is used to choose the store.
            val index = first * -830 +
                    second * 832 +
                    ((second.inv() or third.inv()).inv() or (first or second or third).inv()) * -831 +
                    (second.inv() or first or third).inv() * -1662 +
                    ((first.inv() or third.inv()).inv() or (first or third).inv() or (second or third).inv()) * 831
            return when (index) {
                1 -> storeReader(args)
                else -> storeFeatures(args)
            }
        }

        private fun decodeString(source: CharArray, length: Int, out: Array<Any?>) {
            // Works on the source two characters at a time and reads source[index + 1] on each
            // pass, so an odd-length source would run past its end.
            val state = DecoderState()
            val result = CharArray(source.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < source.size) {
                tokenIndex = (tokenCounter + 105) % 128
                pair[0] = source[state.index]
                pair[1] = source[state.index + 1]
                // Each pair goes through sixteen rounds. In each round, sum starts at 58224 and
                // goes down by 40503, and each half of the pair is replaced by a reflective call
                // that takes the other half's mixed and shifted values.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val oldSecond = pair[1]
                    val firstMix = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (firstShiftKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    val firstKey = firstMixKey
                    val newSecond = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = firstKey.code
                        callArgs[2] = firstShift
                        callArgs[1] = firstMix
                        callArgs[0] = oldSecond.code
                        // The method is looked up once, stored in methodCache under a fixed int
                        // key, and reused for every later round and call.
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // A reflective call wraps what the target throws, so rethrowing the cause
                        // passes on the target's own exception.
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val oldFirst = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (secondShiftKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    val secondKey = secondMixKey
                    val newFirst = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = secondKey.code
                        callArgs[2] = secondShift
                        callArgs[1] = secondMix
                        callArgs[0] = oldFirst.code
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                }
                // The transformed pair is written back at the same positions it was read from, so
                // result keeps source's layout.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = state
                    callArgs[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), nameOut)
                        // The method name is built by decodeName. With all-zero seeds, size is 1,
                        // so one byte is written and the table is never read.
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // tokenCounter is advanced from tokenIndex once per pair, and tokenIndex was set
                // at the start of the same pass.
                tokenCounter = (tokenIndex + 105) % 128
            }
            // Only the first length characters of result become the returned string.
            out[0] = String(result, 0, length)
        }

        private fun storeReader(args: Array<Any?>): Any? {
            val model = args[0] as ContentModel
            val reader = args[1] as ReaderInfo?
            stateB = (stateA + 123) % 128
            // The reader is stored before the parity check, so it stays set even when the call
            // then throws.
            model.reader = reader
            val step = stateB + 15
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun storeFeatures(args: Array<Any?>): Any? {
            val model = args[0] as ContentModel
            val features = args[1] as FeatureSet?
            stateA = (stateB + 35) % 128
            // As in storeReader, the features are assigned before the check. Here the call throws
            // when step is even rather than odd.
            model.features = features
            val step = stateA + 91
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun decodeName(
            offsetSeed: Byte,
            startSeed: Int,
            lengthSeed: Short,
            out: Array<Any?>
        ) {
            val table: ByteArray? = DECODE_BYTES
            // offset, size and the starting value are all derived from the seeds. Each later byte
            // adds the next table entry to the previous value, and the loop stops once size bytes
            // are written.
            var offset = offsetSeed * 3 + 4
            val size = lengthSeed * 4 + 1
            var value = 72 - startSeed * 2
            val bytes = ByteArray(size)
            var position = 0
            // A null table shifts the offset by one and raises the starting value by size. It is
            // then read without a null check whenever size is above 1.
            if (table == null) {
                offset++
                value += size
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![offset]
                offset++
                value += step
                position = next
            }
        }
    }
}
