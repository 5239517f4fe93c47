/*
 * Shows a subtitle section inside a Compose content scope: invoke forwards to render, which may
 * skip when Compose reports nothing changed, and otherwise formats a string resource into a
 * subtitle with padding and spacing and adds a separator below it. When tracing is active, render
 * names its trace section with a string from decodeString. decodeString combines XOR-masked tables
 * set up by initKeys with helper methods found by reflection and cached in ReflectionCache, and
 * decodeName builds those helpers' names from a byte table. The init block must run initKeys
 * before any decoding, because the offsets and tables start unset.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Singleton Compose content lambda of arity three, invoked with the scope, the composer and the
 * changed-flag bitmask.
 */
internal object CurrenciesSubtitleContent : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * XOR mask applied to every table entry and to keyOffset and indexOffset before they are used.
     */
    private const val KEY = 0x264559edf55e2f5eL

    /**
     * Set only by initKeys, and read by decodeString.
     */
    private var keyOffset = 0
    private var indexOffset = 0
    private var encodedBytes: ByteArray? = null
    private var charSeed = 0
    private var encodedShorts: ShortArray? = null
    private val nameBytes = byteArrayOf()
    private val nameSeed = 41
    /**
     * Both are kept modulo 128.
     */
    private var decodeFlag = 0
    private var decodeCounter = 1
    private var callFlag = 0
    private var callCounter = 1

    init {
        initKeys()
        // callCounter starts at 1, so count is 36, which is even: no exception is thrown and
        // callFlag becomes 36.
        val count = callCounter + 35
        callFlag = count % 128
        if (count % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // From startup, callCounter 1 gives callFlag 74. After render, 74 + 91 = 165 is odd, so
        // nothing is thrown and callCounter becomes 37, again odd. With the values assigned here,
        // callFlag stays even and callCounter stays odd.
        val count = callCounter + 73
        callFlag = count % 128
        render(scope, composer, changed)
        val next = callFlag + 91
        callCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // Because callFlag is even, count is odd and the second test applies: changed must have
        // bit 4 set and bits 0 and 6 clear before skipping is considered.
        val count = callFlag + 101
        callCounter = count % 128
        // The skip check only applies when the changed flags allow it
        val maySkip = if (count % 2 == 0) {
            (changed and 0x41) == 122
        } else {
            (changed and 0x51) == 16
        }
        // Skipping also needs the composer to report skipping, and then the group is left as it
        // was.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while tracing is on, so plain rendering never calls
        // decodeString.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(-727393753, 0.toByte(), -94632139, 77.toShort(), 30, traceName)
            traceEventStart(-453549307, changed, -1, (traceName[0] as String).intern())
            val next = callFlag + 5
            callCounter = next % 128
        }
        // The resource's format argument is filled with an empty string.
        val subtitle = String.format(
            StringResources.resolve(ro.fenbeto.pay.R.string.fx_currencies_list_subtitle),
            ""
        )
        // Subtitle receives the text and a modifier that applies 20 dp padding and 19 dp spacing
        // to the empty modifier, followed by false, the composer, and the flags 48 and 4.
        SectionSubtitle.Subtitle(
            subtitle,
            ModifierSpacing.withSpacing(
                ModifierPadding.paddingDefault(
                    ModifierHolder.EMPTY as ModifierHolder,
                    Dimensions.dp(20.0f), 0.0f, 2
                ),
                Dimensions.dp(19.0f)
            ),
            false, composer, 48, 4
        )
        // Emitted after the subtitle within the same composable call.
        ListSeparator.Separator(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes an encoded string from the key tables, using helpers looked up by reflection
    private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
        // state carries the read index, the current and previous characters, and the loop counter
        // between this method and the reflective helper.
        val state = DecodeState()
        val builder = StringBuilder()
        val key = keyOffset
        // A two-int helper turns lengthKey and keyOffset into the string length. A result of -1
        // means the length is read from the encoded tables instead.
        var length = try {
            val args = arrayOf<Any?>(lengthKey, key)
            // Looked-up methods are cached by integer key, so the class load and decodeName run
            // only on the first call for each key.
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps the helper's exceptions in InvocationTargetException, so
            // rethrowing the cause surfaces the helper's own exception.
            throw e.cause ?: e
        }
        // fromBytes is 1 on the table path, and it also moves the start index forward by one
        // further below.
        val fromBytes = if (length == -1) 1 else 0
        if (fromBytes != 0) {
            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                // Each table byte is passed through a one-argument reflective helper, and the
                // results replace only the local copy.
                for (i in 0 until size) {
                    val next = decodeCounter + 71
                    decodeFlag = next % 128
                    val value = bytes[i]
                    decoded[i] = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = decoded
            }
            if (bytes != null) {
                val source = encodedBytes
                // The same two-int helper, given offset and indexOffset, yields the position of
                // the length entry.
                val index = try {
                    val args = arrayOf<Any?>(offset, indexOffset)
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The length is that byte XOR KEY plus keyOffset XOR KEY, wrapped to a signed
                // byte, so it lies between -128 and 127.
                length = ((source!![index].toLong() xor KEY).toInt().toByte() +
                        (keyOffset.toLong() xor KEY).toInt()).toByte().toInt()
            } else {
                // Without a byte table, the length comes from the short table at indexOffset XOR
                // KEY plus offset and is wrapped to a signed short.
                length = ((encodedShorts!![(indexOffset.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() +
                        (keyOffset.toLong() xor KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less yields an empty string.
        if (length <= 0) {
            out[0] = builder.toString()
            return
        }
        val next = decodeCounter + 123
        decodeFlag = next % 128
        // Characters are read backwards. The index starts at indexOffset XOR KEY plus offset +
        // length - 2, plus fromBytes, and drops by one for each character.
        val end = offset + length - 2
        state.index = fromBytes + ((indexOffset.toLong() xor KEY).toInt() + end)
        val seedValue = charSeed
        // A third reflective helper fills state.current with the first character and returns the
        // builder it was given, and that character is then appended to it.
        val result = try {
            val args = arrayOf<Any?>(state, seed, seedValue, builder)
            var method = ReflectionCache.methods.get(-225920088)
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val size = nameBytes.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(0, size.toInt(), (size - 4).toByte().toShort(), name)
                method = cls.getMethod(
                    name[0] as String,
                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                )
                ReflectionCache.methods.put(-225920088, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        // Each later character is coded relative to the one before it, so previous must start as
        // the first character.
        state.previous = state.current
        val bytes = encodedBytes
        val decoded: ByteArray?
        if (bytes != null) {
            decoded = ByteArray(bytes.size)
            var i = 0
            while (i < bytes.size) {
                decoded[i] = (bytes[i].toLong() xor KEY).toInt().toByte()
                i++
            }
        } else {
            decoded = bytes
        }
        val useBytes: Int
        // useBytes selects the byte table whenever encodedBytes is set, and the short table
        // otherwise.
        if (decoded != null) {
            val flag = decodeFlag + 79
            decodeCounter = flag % 128
            useBytes = 1
        } else {
            useBytes = 0
        }
        state.counter = 1
        // The loop runs length - 1 times: for a length of 3, counter takes the values 1 and 2 and
        // adds two characters after the first.
        while (state.counter < length) {
            if (useBytes != 0) {
                // Each character is the table entry XOR KEY plus shift, narrowed, then XOR mask,
                // plus the previous character's code.
                state.current = ((((encodedBytes!![state.index--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt()
                        xor mask.toInt()) + state.previous.code).toChar()
            } else {
                val shorts = encodedShorts
                state.current = ((((shorts!![state.index--].toLong() xor KEY).toInt().toShort() + shift).toShort().toInt()
                        xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.counter++
        }
        out[0] = builder.toString()
    }

    /**
     * Sets the offsets, the seed and the byte table that decodeString reads, and the init block
     * calls it first.
     */
    private fun initKeys() {
        indexOffset = -251799659
        keyOffset = -178376953
        charSeed = -570095339
        encodedBytes = byteArrayOf()
    }

    // Builds a reflective member name from the name table
    private fun decodeName(step: Int, base: Int, size: Short, out: Array<Any?>) {
        // Byte i of the name is base * 2 + 102 plus the sum of the table bytes read so far,
        // beginning after position 3 - step * 2, and the name has size * 3 + 1 characters. With a
        // size of 0, as the first two callers pass, one byte is written and the method returns
        // without reading the table.
        val table = nameBytes
        var position = 3 - step * 2
        val length = size * 3 + 1
        var value = base * 2 + 102
        val result = ByteArray(length)
        val last = length - 1
        var i = 0
        if (table == null) {
            value = last + position
        }
        while (true) {
            result[i] = value.toByte()
            val next = i + 1
            if (i == last) {
                // Each byte maps to the character with the same unsigned value, from 0 to 255.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            val b = table[position]
            i = next
            value += b
        }
    }
}
