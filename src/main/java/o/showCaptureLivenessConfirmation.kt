/*
 * Converts Date values to and from strings for kotlinx.serialization through one SimpleDateFormat
 * with Locale.ENGLISH, whose pattern is produced by decode. The init block fills the table fields
 * before the property initializers run. decode maps each table char and the key through methods
 * found by reflection and cached by integer id, and methodName supplies those method names.
 */
package o

import java.lang.reflect.Method
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Reads and writes dates as strings in a fixed English-locale pattern.
object showCaptureLivenessConfirmation : KSerializer<Date> {

    /**
     * Steps that methodName adds to build each name byte after the first; its size is also passed
     * as the base when naming the cursor-advance method.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private var charTable: CharArray? = null
    /**
     * Input to a reflective transform in decode, whose result is subtracted from every mapped char
     * code.
     */
    private var tableKey: Int = 0
    /**
     * decode checks useByteInput before useCharInput, so with both set, as write() does, the byte
     * branch is taken.
     */
    private var useCharInput: Boolean = false
    private var useByteInput: Boolean = false

    init {
        write()
    }

    override val descriptor: SerialDescriptor = onCaptureErrorConfirmedonfido_capture_sdk_core_release.read(
        "Color",
        onCaptureButtonClickedonfido_capture_sdk_core_release.invoke.IconCompatParcelizer as onCaptureButtonClickedonfido_capture_sdk_core_release
    )

    private val formatter: SimpleDateFormat =
        SimpleDateFormat(decode(null, 127, null, byteArrayOf()).intern(), Locale.ENGLISH)

    override fun deserialize(decoder: Decoder): Date {
        return write(decoder)
    }

    override fun serialize(encoder: Encoder, value: Date) {
        write(encoder, value)
    }

    fun write(decoder: Decoder): Date {
        val text = decoder.decodeString()
        // parse with a ParsePosition returns null instead of throwing on a mismatch, so the !!
        // turns that into a NullPointerException; text after a matched prefix is ignored.
        return formatter.parse(text, ParsePosition(0))!!
    }

    fun write(encoder: Encoder, date: Date) {
        val text = formatter.format(date)
        encoder.encodeString(text)
    }

    // Sets up the tables used by decode.
    internal fun write() {
        charTable = charArrayOf()
        tableKey = -1975575326
        useCharInput = true
        useByteInput = true
    }

    // Rebuilds a string from encoded indices through a character table mapped by reflectively found methods.
    private fun decode(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?): String {
        // cursor holds the length in IconCompatParcelizer and the position in write.
        val cursor = CharCursor()
        val table = charTable
        val mapped: CharArray?
        if (table != null) {
            val length = table.size
            mapped = CharArray(length)
            var index = 0
            while (index < length) {
                val charValue: Char
                try {
                    // On a cache miss the method is resolved with getMethod and stored under the
                    // same id, so getMethod runs only on the first lookup.
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(methodName(0, -1, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(678113782, method)
                    }
                    charValue = (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException that
                    // Method.invoke puts around errors from the target; other errors pass through
                    // unchanged.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
                index++
            }
        } else {
            mapped = table
        }

        val key: Int
        try {
            var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                method = owner.getMethod(methodName(0, -1, 1), Int::class.javaPrimitiveType)
                ReflectionCache.addOnMultiWindowModeChangedListener.put(1899903855, method)
            }
            key = (method as Method).invoke(null, tableKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Output is filled back to front: for a 3-element input, out[0] comes from input[2] and
        // out[2] from input[0], each value plus offset indexing mapped before key is subtracted.
        if (useByteInput) {
            cursor.IconCompatParcelizer = byteInput!!.size
            val out = CharArray(cursor.IconCompatParcelizer)
            cursor.write = 0
            // The loop never increments cursor.write itself, so it ends only through the
            // reflective call that receives the cursor.
            while (cursor.write < cursor.IconCompatParcelizer) {
                out[cursor.write] =
                    (mapped!![byteInput[cursor.IconCompatParcelizer - 1 - cursor.write] + offset].code - key).toChar()
                // advances the cursor
                try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        method = owner.getMethod(
                            methodName(0, -1, nameBytes.size.toByte().toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        if (useCharInput) {
            cursor.IconCompatParcelizer = charInput!!.size
            val out = CharArray(cursor.IconCompatParcelizer)
            cursor.write = 0
            while (cursor.write < cursor.IconCompatParcelizer) {
                // Unlike the byte branch, offset is subtracted from the input char's code before
                // indexing mapped.
                out[cursor.write] =
                    (mapped!![charInput[cursor.IconCompatParcelizer - 1 - cursor.write].code - offset].code - key).toChar()
                // advances the cursor
                try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        method = owner.getMethod(
                            methodName(0, -1, nameBytes.size.toByte().toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        cursor.IconCompatParcelizer = intInput!!.size
        val out = CharArray(cursor.IconCompatParcelizer)
        cursor.write = 0
        while (cursor.write < cursor.IconCompatParcelizer) {
            out[cursor.write] =
                (mapped!![intInput[cursor.IconCompatParcelizer - 1 - cursor.write] - offset].code - key).toChar()
            cursor.write++
        }
        return String(out)
    }

    // Builds a reflective method name from the name byte table.
    private fun methodName(count: Int, start: Byte, base: Short): String {
        val source = nameBytes
        // With count 0 the length is 1, so the loop stores 101 - base as the only byte and returns
        // before reading nameBytes.
        val length = 1 - count * 4
        var index = start + 4
        var value = 101 - base
        val out = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            // index is bumped before any read, so the first step used is nameBytes[start + 5];
            // each later byte is the previous value plus that step, truncated when stored.
            index++
            out[position] = value.toByte()
            if (position == last) {
                // each byte becomes one char with a zero high byte
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            val step = source[index]
            position++
            value += step
        }
    }
}
