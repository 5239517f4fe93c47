/*
 * Provides a no-argument callback that, when run, hands a new InfoInvokeLambda built from its
 * ScreenHost to the ActionExecutor. Its companion object is a five-argument composable lambda: the
 * untyped invoke casts its arguments and calls the typed invoke, which draws the ImageAsset
 * through ImageComposables.image. Only while a Compose trace is running does it bracket that
 * drawing with trace start and end events, naming the start event with a string from the char-pair
 * decodeString. The string builders work from byte, short and char tables plus helper methods
 * found by reflection and cached under numeric keys in RuntimeLinker or ReflectionCache, so each
 * helper's name is built only on its first lookup.
 */
package o

import app.ImageComposables
import domain.ScreenHost

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import androidx.compose.runtime.ComposeCompilerApi
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel
import androidx.lifecycle.LiveData

/**
 * module and info are fixed at construction, and every run of the callback goes through
 * onContinue.
 */
internal class ReadLambda(internal val module: ActionExecutor, internal val info: ScreenHost) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onContinue()

    fun onContinue() {
        // A fresh InfoInvokeLambda is built on each call, so repeated invocations schedule
        // separate actions on the same executor.
        module.execute(InfoInvokeLambda(info))
    }

    /**
     * One shared instance serves as the arity-five content lambda, so its tables and counters are
     * state shared by every caller.
     */
    companion object : Lambda<Any?>(5), Frame {
        /**
         * Every value read from cipherBytes, cipherShorts, tableOffset and charBase is xored with
         * this mask and then truncated before it is used.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private var cipherShorts: ShortArray? = null
        private val nameData: ByteArray = byteArrayOf()
        private val nameSeed = 31
        private val tableOffset = 1970260551
        private val charBase = -1925324994
        private val decodeKey = -1683116916
        private var cipherBytes: ByteArray? = byteArrayOf()

        // Rebuilds the name of a reflected helper method from nameData.
        private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            // The start value, start index and output length come from the three arguments; for
            // example, third 0 gives a one-byte result, so the loop stores the start value and
            // returns before reading nameData.
            var value = first * 2 + 102
            var index = second * 2 + 4
            val length = third * 2 + 1
            val source = nameData
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value += -length
                index++
            }
            // Each pass stores the current value and then subtracts the next nameData byte. The
            // loop stops after writing length bytes, so it reads length-1 entries beginning at
            // index.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // The hibyte constructor turns each byte into a char with a high byte of 0, so
                    // values are taken as 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -source[index]
                index++
                position = next
            }
        }

        // Decodes an obfuscated string from the cipher tables, partly through reflected helper methods.
        private fun decodeString(seed: Int, mask: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries index, current, previous and count between the reflective helper and
            // the character loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val base = charBase
            // The length comes from a cached two-int reflective helper applied to lengthKey and
            // charBase. The Method is looked up once and then stored under its key.
            var length: Int = try {
                var method = RuntimeLinker.methodCache.get(-2013912985)
                if (method == null) {
                    val type = RuntimeLinker.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLinker.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, base) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception; every reflective call
                // here follows the same pattern.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from the tables. flag also adds
            // one to the start index below.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                val data = cipherBytes
                val mapped: ByteArray?
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    for (index in data.indices) {
                        val value = data[index]
                        decoded[index] = try {
                            var method = RuntimeLinker.methodCache.get(26780931)
                            if (method == null) {
                                val type = RuntimeLinker.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameSeed and 1).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), second, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                RuntimeLinker.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    mapped = decoded
                } else {
                    mapped = data
                }
                if (mapped != null) {
                    val table = cipherBytes
                    val offsetBase = tableOffset
                    // The table position comes from the same two-int helper, applied this time to
                    // offset and tableOffset.
                    val position: Int = try {
                        var method = RuntimeLinker.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = RuntimeLinker.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeLinker.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetBase) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the masked table byte plus the masked charBase, truncated to a
                    // byte, so it lies in -128..127. A non-positive result skips the character
                    // loop and leaves the builder with nothing appended.
                    length = ((table!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (charBase.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Without cipherBytes, the length is read from cipherShorts at the masked
                    // tableOffset plus offset and truncated to a short.
                    length = ((cipherShorts!![(tableOffset.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort()
                            + (charBase.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the last character's slot and moves downward. For example,
                // with a masked base of 10, offset 3, length 4 and flag 0, the index starts at
                // 10+(3+4-2) = 15; a flag of 1 makes it 16.
                state.index = flag + ((tableOffset.toLong() xor XOR_MASK).toInt() + (offset + length - 2))
                val key = decodeKey
                // The four-argument helper receives the state, seed, decodeKey and builder. Its
                // result must be a StringBuilder, and state.current is appended to it as the first
                // character.
                val result: Any? = try {
                    var method = RuntimeLinker.methodCache.get(-225920088)
                    if (method == null) {
                        val type = RuntimeLinker.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameData.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        RuntimeLinker.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous holds the running base that the next character's value is added to.
                state.previous = state.current
                val data = cipherBytes
                val xored: ByteArray?
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    for (index in data.indices) {
                        decoded[index] = (data[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    xored = decoded
                } else {
                    xored = data
                }
                // useBytes records only whether cipherBytes exists, and that choice holds for
                // every remaining character.
                val useBytes = if (xored != null) 1 else 0
                // count starts at 1 because the first character has already been appended.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        // Each next char is the masked table entry plus addend, truncated, xored
                        // with mask and added to the previous char's code, while index walks
                        // backward; for example, entry 5, addend 2, mask 0 and previous 65 give
                        // 72. A negative mask sign-extends before the xor.
                        state.current = ((((cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + addend)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((cipherShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + addend)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out receives whatever the builder holds once all length characters have been
            // appended.
            out[0] = builder.toString()
        }

        private var shortTable: ShortArray? = null

        private val encodedBytes: ByteArray = byteArrayOf()

        private const val tableSize: Int = 10

        private var cursor: Int = 0

        private var cursorBackup: Int = 1

        private var decodeIndexA: Int = 0

        private var decodeIndexB: Int = 1

        private var readSeed: Int = 424600709

        private var writeSeed: Int = -1950693458

        private var ByteTable: ByteArray? = byteArrayOf()

        /** Builds a reflective member name into out[0]. */
        @JvmStatic
        private fun buildName(idx: Int, len: Int, idx2: Short, out: Array<Any?>) {
            // The start index is 3-3*idx and the output length is 3*len+1; for example, idx 1 and
            // len 0 give p 0 and a one-byte name that holds only the start value.
            var p = 3 - idx * 3
            val total = len * 3 + 1
            val bytes: ByteArray? = encodedBytes
            var v = (idx2.toInt() * 2) + 102
            val arr = ByteArray(total)
            var i = 0
            if (bytes == null) {
                v += -p
            }
            // p is incremented before each read, so the first byte subtracted is encodedBytes at
            // the start index plus 1, and the loop breaks once total bytes are written.
            while (true) {
                arr[i] = v.toByte()
                i++
                p++
                if (i == total) break
                v += -(bytes!![p]).toInt()
            }
            // ISO_8859_1 maps each byte to the char with the same unsigned value.
            out[0] = String(arr, Charsets.ISO_8859_1)
        }

        /**
         * The outer decodeString xors this with a second fixed constant to form the key applied to
         * every step result.
         */
        private val iconKey = -7306721365401237091L

    /**
     * The substitution table read by the char-pair decodeString, set by initTables. Each cell is
     * mapped through a helper before it is used.
     */
    private var charTable: CharArray? = null

    /**
     * After mapping, its code becomes the table width used for every row and column calculation.
     */
    private var keyChar: Char = '\u0000'

    private const val byteMask = 240

    /**
     * counterA, counterB, tempA and tempB are each updated as a sum modulo 128, so they stay in
     * 0..127.
     */
    private var counterA = 0

    private var counterB = 1

    private var tempA = 0

    private var tempB = 1

    /**
     * Runs when the companion is first initialized, so charTable and keyChar are set before any
     * decode.
     */
    init {
        initTables()
        // tempA starts at 0, so next is 105, which is odd; tempB becomes 105 and the first branch
        // is taken.
        val next = tempA + 105
        tempB = next % 128
        val parity = next % 2
        when (if (parity != 0) 0 else 1) {
            0 -> {}
            else -> {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 45 / 0
            }
        }
    }

    /**
     * Rebuilds whichSite chars from types two at a time, using a square table whose cells are the
     * mapped charTable and whose width is the mapped keyChar code. types must hold at least
     * whichSite chars.
     */
    private fun decodeString(seed: Byte, whichSite: Int, types: CharArray?, output: Array<Any?>) {
        val dg = PairCipherState()

        // map every table char through the cached reflective method
        val typeTable = charTable
        val processed: CharArray?
        if (typeTable != null) {
            val x = counterB + 71
            counterA = x % 128
            val len = typeTable.size
            processed = CharArray(len)
            for (i in 0 until len) {
                val c = typeTable[i]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methodCache[592732776]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameBuf = arrayOfNulls<Any>(1)
                        decodeName(53, 0, 0, nameBuf)
                        method = cls.getMethod(nameBuf[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                processed[i] = charValue
            }
        } else {
            // When charTable is null, processed stays null, and any pair that needs a table lookup
            // throws at the non-null assertion.
            processed = typeTable
        }

        // addr is the mapped keyChar, and its code serves as both the row width and the column
        // modulus.
        val addr: Char
        try {
            val args = arrayOf<Any?>(keyChar.code)
            var method = ReflectionCache.methodCache[592732776]
            if (method == null) {
                val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val nameBuf = arrayOfNulls<Any>(1)
                decodeName(53, 0, 0, nameBuf)
                method = cls.getMethod(nameBuf[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            addr = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val decoded = CharArray(whichSite)
        var length = whichSite

        // odd length: the last char is only shifted back by the seed
        if (length % 2 != 0) {
            // For whichSite 5, slot 4 is shifted on its own and the pairs cover slots 0..3.
            length--
            decoded[length] = (types!![length].code - seed).toChar()
        }

        // Only lengths of at least two enter the pair loop. dg.pos steps by two, so each pass
        // handles one pair.
        if (length > 1) {
            val y = counterA + 37
            counterB = y % 128
            dg.pos = 0
            while (dg.pos < length) {
                val z = counterA + 15
                counterB = z % 128
                dg.charA = types!![dg.pos]
                dg.charB = types[dg.pos + 1]

                // When both chars of a pair are equal, each is shifted back by seed instead of
                // being looked up in the table.
                if (dg.charA == dg.charB) {
                    decoded[dg.pos] = (dg.charA.code - seed).toChar()
                    decoded[dg.pos + 1] = (dg.charB.code - seed).toChar()
                    val w = counterA + 91
                    counterB = w % 128
                } else {
                    // locates both chars of the pair in the table and fills the row and column fields
                    val found: Int
                    // The helper receives dg several times along with the width, and its result is
                    // compared with colB to choose one of three cases.
                    try {
                        val args = arrayOf<Any?>(
                            dg, dg, addr.code, dg, dg, addr.code, dg, dg, addr.code, dg, dg, addr.code, dg
                        )
                        var method = ReflectionCache.methodCache[-40273166]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val nameBuf = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameBuf)
                            method = cls.getMethod(
                                nameBuf[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        found = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // When the helper returns colB, a second helper gives the first output index,
                    // and the second index is rowB*width+colB; for example, width 5, rowB 2 and
                    // colB 3 give 13.
                    if (found == dg.colB) {
                        val first: Int
                        try {
                            val args = arrayOf<Any?>(
                                dg, dg, addr.code, addr.code, dg, dg, addr.code, addr.code, dg, addr.code, dg
                            )
                            var method = ReflectionCache.methodCache[2034981593]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val nameBuf = arrayOfNulls<Any>(1)
                                decodeName(2, 0, 0, nameBuf)
                                method = cls.getMethod(
                                    nameBuf[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            first = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val index = dg.rowB * addr.code + dg.colB
                        decoded[dg.pos] = processed!![first]
                        decoded[dg.pos + 1] = processed[index]
                    } else if (dg.rowA == dg.rowB) {
                        // In the same row, both columns move one step left and wrap. Adding
                        // width-1 before the modulo keeps the result non-negative, so with width 5
                        // column 0 becomes 4.
                        dg.colA = (dg.colA + addr.code - 1) % addr.code
                        dg.colB = (dg.colB + addr.code - 1) % addr.code
                        val s1 = dg.rowA * addr.code + dg.colA
                        val s2 = dg.rowB * addr.code + dg.colB
                        decoded[dg.pos] = processed!![s1]
                        decoded[dg.pos + 1] = processed[s2]
                    } else {
                        // In different rows, each char takes the other char's column within its
                        // own row; for example, width 5, rowA 0, colA 1, rowB 2 and colB 3 give
                        // indices 3 and 11.
                        val s1 = dg.rowA * addr.code + dg.colB
                        val s2 = dg.rowB * addr.code + dg.colA
                        decoded[dg.pos] = processed!![s1]
                        decoded[dg.pos + 1] = processed[s2]
                    }
                }
                dg.pos += 2
            }
        }

        // xor (HEX) = 359A
        for (i in decoded.indices) {
            // The xor runs after all lookups and reaches every slot, including the odd tail and
            // the equal-char pairs.
            decoded[i] = (decoded[i].code xor 0x359A).toChar()
        }
        val result: Any? = String(decoded)

        output[0] = result
    }

    /**
     * The arity-five entry point casts each argument to the typed invoke's parameter type, so a
     * wrong type throws ClassCastException; p5 may be any Number and is converted to Int.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ): Any? {
        val b = tempB + 61
        tempA = b % 128
        invoke(
            p1 as ContentScope,
            p2 as PresenterFactory.Item,
            p3 as ImageAsset,
            p4 as Composer,
            (p5 as Number).toInt()
        )
        val b2 = tempA + 99
        tempB = b2 % 128
        return Unit
    }

    @OptIn(ComposeCompilerApi::class)
    fun invoke(
        scope: ContentScope,
        mapName: PresenterFactory.Item,
        types: ImageAsset,
        composer: Composer,
        flags: Int
    ) {
        val a = tempB + 121
        tempA = a % 128
        // The trace name is built and the start event emitted only while tracing is in progress,
        // with flags passed through. The end call below checks the same condition, so start and
        // end stay paired unless tracing toggles in between.
        if (isTraceInProgress()) {
            val buffer = arrayOfNulls<Any>(1)
            // The name is built by the char-pair decodeString and interned before it is passed as
            // the event name.
            decodeString(109, 132, CharArray(0), buffer)
            traceEventStart(-178424379, flags, -1, (buffer[0] as String).intern())
        }
        // Draws the given ImageAsset with the default scaling mode, passing the composer and the
        // trailing integer arguments unchanged.
        ImageComposables.image(
            types, null, null, null, ImageScaling.Modes.getDefault(), 0.0f, null, composer,
            24632, 108
        )
        if (isTraceInProgress()) {
            val c = tempA + 39
            tempB = c % 128
            traceEventEnd()
        }
    }

    /**
     * Sets the table and key char read by the char-pair decodeString. init calls it, so they are
     * set before any use.
     */
    private fun initTables() {
        charTable = CharArray(0)
        keyChar = '\u54b2'
    }

    /**
     * Builds a name of 1-3*seedIndex bytes into output[0], starting from seed+65 and adding
     * encodedBytes entries from index 4-2*target onward. For example, seedIndex 0 gives a one-byte
     * name with no table read.
     */
    private fun decodeName(seed: Byte, seedIndex: Short, target: Int, output: Array<Any?>) {
        val len = 1 - seedIndex * 3
        var index = 3 - target * 2
        var b = seed + 65
        val table = encodedBytes
        val keyBytes = ByteArray(len)
        val last = len - 1
        var i = 0
        if (table == null) {
            b = last + index
        }
        while (true) {
            index++
            keyBytes[i] = b.toByte()
            if (i == last) {
                output[0] = String(keyBytes, Charsets.ISO_8859_1)
                return
            }
            val next = table!![index]
            i++
            b += next
        }
    }
    
    
    }

    /**
     * Turns cs into a string of the same length in two passes over dg.index. The first pass gets
     * one long per char from the reflective step helper and xors it with iconKey combined with a
     * fixed constant; the second pass keeps each long's low 16 bits as a char.
     */
    private fun decodeString(cs: CharArray, key: Int, os: Array<Any?>) {
        val dg = DecodeState()
        dg.key = key

        val ls = LongArray(cs.size)
        dg.index = 0
        while (dg.index < cs.size) {
            // index is captured before the finish helper runs because that helper moves dg.index,
            // and the result must land in the slot of the char that was read.
            val index = dg.index
            val c = cs[dg.index]

            val longValue = invokeDecodeStep(dg, c)
            ls[index] = longValue xor (iconKey xor 0xee1ef0123c7519ceuL.toLong())

            // Advances dg.index
            invokeDecodeFinish(dg)
        }
        val cs1 = CharArray(ls.size)
        dg.index = 0
        // The second pass restarts from 0 and also depends on invokeDecodeFinish to advance
        // dg.index.
        while (dg.index < cs.size) {
            // toInt().toChar() keeps only the low 16 bits of each long.
            cs1[dg.index] = ls[dg.index].toInt().toChar()
            invokeDecodeFinish(dg)
        }
        os[0] = String(cs1)
    }

    /**
     * Looks up a static helper that takes the char code and the state twice, caching it in
     * ReflectionCache.methods under its key, and returns the helper's long result.
     */
    private fun invokeDecodeStep(dg: DecodeState, c: Char): Long {
        try {
            val os1 = arrayOf<Any?>(c.code, dg, dg)
            val method = ReflectionCache.methods.get(1402162071)
                ?: (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    .also { ReflectionCache.methods.put(1402162071, it) }
            return (method as Method).invoke(null, *os1) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Uses the same lookup pattern with a two-argument helper that receives the state twice. Both
     * loops in decodeString depend on it moving dg.index forward, or they never end.
     */
    private fun invokeDecodeFinish(dg: DecodeState) {
        try {
            val os1 = arrayOf<Any?>(dg, dg)
            val method = ReflectionCache.methods.get(-1754542114)
                ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                    .also { ReflectionCache.methods.put(-1754542114, it) }
            (method as Method).invoke(null, *os1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
