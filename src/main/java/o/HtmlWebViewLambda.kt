/*
 * Builds the WebView for an HtmlViewScreen. invoke delegates to createWebView, which attaches an
 * HtmlPageClient, enables JavaScript and loads the captured HTML with a MIME type and an encoding
 * produced by decryptString. decryptString rebuilds each string from byteTable or shortTable. It
 * finds helper methods by reflection, caches them in ReflectionCache and gets their names from
 * decodeChunk over nameData. The companion counters invokeState, branchLow and branchHigh are
 * shared by every instance and kept below 128, and the parity of one step decides where decoding
 * starts.
 */
package o

import android.content.Context
import android.webkit.WebView
import java.lang.reflect.Method

internal class HtmlWebViewLambda(
    private val context: Context,
    private val html: String,
    private val key: HtmlViewScreen
) : (Context) -> WebView {

    override fun invoke(hostContext: Context): WebView {
        // With invokeSeed at its initial 1, invokeState becomes 42 here.
        val entryStep = invokeSeed + 41
        invokeState = entryStep % 128
        val view = createWebView(hostContext)
        val exitStep = invokeSeed + 3
        invokeState = exitStep % 128
        if (exitStep % 2 != 0) {
            // Throws ArithmeticException when reached
            34 / 0
        }
        return view
    }

    /**
     * Builds the WebView from the context captured in the constructor (this.context), not from the
     * argument.
     */
    fun createWebView(context: Context): WebView {
        val view = WebView(this.context).apply {
            // The client is set before the load below, so onPageFinished for this HTML reaches
            // HtmlViewScreen.onPageLoaded.
            webViewClient = HtmlPageClient(key)
            settings.javaScriptEnabled = true
            val mimeTypeOut = arrayOfNulls<Any>(1)
            // decryptString writes its result into mimeTypeOut[0], so the cast to String has to
            // come after the call.
            decryptString(-1022712350, 0, 1196408242, 0, -21, mimeTypeOut)
            val mimeType = (mimeTypeOut[0] as String).intern()
            val encodingOut = arrayOfNulls<Any>(1)
            decryptString(-1022712381, 0, 1196408250, 0, -25, encodingOut)
            // Loads the HTML with no base URL and no history URL; the second decoded string is the
            // text encoding.
            loadDataWithBaseURL(
                null,
                html,
                mimeType,
                (encodingOut[0] as String).intern(),
                null
            )
        }
        val step = invokeSeed + 55
        invokeState = step % 128
        return view
    }

    companion object {

        /**
         * Applied to every table entry and to offsetKey and lengthKey before use; the toInt,
         * toByte or toShort narrowing that follows keeps only the low bits.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * Lengths and characters come from shortTable only when byteTable is null, and from
         * byteTable otherwise.
         */
        private var shortTable: ShortArray? = null
        private val nameData = byteArrayOf()
        private val nameBase = 64
        private var branchLow = 0
        private var branchHigh = 1
        private var invokeState = 0
        private var invokeSeed = 1
        /**
         * offsetKey shifts table positions, lengthKey is added to lengths, and dispatchKey goes to
         * the first-character call.
         */
        private var offsetKey = 1307471120
        private var lengthKey = -178376896
        private var dispatchKey = -911510068
        private var byteTable: ByteArray? = byteArrayOf()

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decryptString(
            key: Int,
            mask: Byte,
            offset: Int,
            shift: Short,
            seed: Int,
            out: Array<Any?>
        ) {
            // Holds the read index, the current and previous char and the char count, and is
            // shared with the reflective first-character call.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey

            // Failures inside the reflective calls surface as their cause
            var length = try {
                val args = arrayOf<Any?>(seed, lengthSeed)
                // On a cache miss this loads the class, names the method with decodeChunk and
                // stores the Method under this key, so later calls and the second lookup with the
                // same key reuse it.
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameData.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(first, second.toInt(), (second - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val fromTable: Boolean
            // A result of -1 means the length must be read from a table instead.
            if (length == -1) {
                fromTable = true
            } else {
                // Both branches advance the shared counters; later, the start index is chosen by
                // parity from branchLow.
                val step = branchLow + 41
                branchHigh = step % 128
                fromTable = false
            }

            if (fromTable) {
                val step = branchHigh + 75
                branchLow = step % 128
                val source = byteTable
                val decoded: ByteArray?
                if (source == null) {
                    decoded = source
                } else {
                    // Converts each byte through a reflectively found single-int method; the
                    // branch below then tests the copy for null.
                    decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        val raw = source[index]
                        decoded[index] = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = 3.toByte()
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeChunk(first, second.toInt(), (second - 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                // The copy is non-null exactly when byteTable is, so the length comes from
                // byteTable at a reflectively computed index, or else from shortTable at offset
                // plus the unmasked offsetKey.
                if (decoded != null) {
                    val table = byteTable
                    val tableIndex = try {
                        val args = arrayOf<Any?>(offset, offsetKey)
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = nameData.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(first, second.toInt(), (second - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Unmask, narrow to a byte, add the unmasked lengthKey and narrow again, so
                    // the length falls in -128..127 (the short branch gives -32768..32767).
                    length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong()
                            xor XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less leaves the builder empty, so out[0] receives an empty
            // string.
            if (length > 0) {
                val step = branchLow + 95
                branchHigh = step % 128
                // An even step uses the shifted offset plus 5, and an odd step uses offset +
                // length − 2. If branchLow is 0 here, the step is 95 (odd), so length 4 at offset
                // 10 starts at 12 plus the unmasked offsetKey.
                val start = if (step % 2 == 0) {
                    (offset shr length) + 5 + (offsetKey.toLong() xor XOR_KEY).toInt()
                } else {
                    offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                }
                // Strings whose length came from a table start one entry further along.
                val extra = if (fromTable) 1 else 0
                state.index = start + extra

                val target = try {
                    // A reflective call given the state, key, dispatchKey and builder yields the
                    // object that the first char is appended to as a StringBuilder.
                    val args = arrayOf<Any?>(state, key, dispatchKey, builder)
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(first, second.toInt(), (second - 1).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                val source = byteTable
                val plain: ByteArray? = if (source == null) {
                    source
                } else {
                    ByteArray(source.size) { (source[it].toLong() xor XOR_KEY).toInt().toByte() }
                }
                // True exactly when byteTable is non-null, which selects byteTable over shortTable
                // for the remaining chars.
                val useBytes = plain != null

                state.count = 1
                // Reads entries backwards from state.index. Each entry is unmasked, narrowed,
                // shifted by shift, xored with mask and added to the previous char's code, so
                // every char depends on the ones before it. For example, an unmasked entry 5 with
                // shift 1 and mask 0 after code 97 gives 103.
                while (state.count < length) {
                    val loopStep = branchHigh + 115
                    branchLow = loopStep % 128
                    if (useBytes) {
                        val byteStep = branchHigh + 67
                        branchLow = byteStep % 128
                        val decodedByte = ((byteTable!![state.index--].toLong() xor XOR_KEY)
                            .toInt().toByte() + shift).toByte()
                        state.current = ((decodedByte.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val decodedShort = ((shortTable!![state.index--].toLong() xor XOR_KEY)
                            .toInt().toShort() + shift).toShort()
                        state.current = ((decodedShort.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            // out[0] is written even when no char was decoded.
            out[0] = builder.toString()
        }

        /** Builds a member name from nameData and stores it in out[0]. */
        private fun decodeChunk(
            base: Byte,
            count: Int,
            start: Byte,
            out: Array<Any?>
        ) {
            // The first byte is 110 − 2·base. Each later byte subtracts the next nameData entry,
            // read from start + 5 upward, from the running value.
            var position = start + 4
            // Produces count·2 + 1 bytes; with count 0, one byte is stored and the method returns
            // before it reads nameData.
            val size = count * 2 + 1
            val data = nameData
            var value = 110 - base * 2
            val bytes = ByteArray(size)
            val last = size - 1
            val index: Int
            if (data == null) {
                index = 0
                value += -position
            } else {
                index = 0
            }
            var current = index
            while (true) {
                bytes[current] = value.toByte()
                position++
                if (current == last) {
                    // Each byte becomes one char in the range 0..255
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                current++
                value += -step
            }
        }
    }
}
