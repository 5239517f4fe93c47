/*
 * Supplies the composable body that shows an editable header title taken from a screen model. The
 * invoke entry point delegates to content, which skips when Compose reports nothing to redo, and
 * otherwise reads the title, defaults it to an empty string and passes it, with the change
 * callback, to TitleViews.titleField. The trace section name comes from decode, which calls
 * methods found by reflection and cached in MethodRegistry.methods under integer keys. methodName
 * builds some of those method names. The counters in the companion object are static, so every
 * instance shares them.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.ScreenModel

/**
 * Subclasses Lambda with arity 3 and implements Function3, so an instance can be passed wherever a
 * content lambda taking a scope, the composer and the changed flags is expected.
 */
internal class HeaderTitleContent(
    private val screenModel: ScreenModel,
    private val onTitleChange: (String) -> Unit
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Only content does composition work; the counter updates around it do not change what is
     * composed.
     */
    override fun invoke(contentScope: ContentScope, composer: Composer, changed: Int) {
        val step = flowStep + 123
        flowMix = step % 128

        content(contentScope, composer, changed)

        val next = flowStep + 37
        flowMix = next % 128
    }

    fun content(contentScope: ContentScope, composer: Composer, changed: Int) {
        // Masks bits 0, 4 and 6 of the changed flags. For example, changed = 16 gives 16 and 0x51
        // = 16, so the composer is asked whether it is skipping. With changed = 17 the result is
        // 17, so the body always runs.
        if ((changed and 0x51) == 16) {
            val step = flowMix + 101
            flowStep = step % 128
            val skipping = composer.skipping
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (skipping) {
                val next = flowStep + 91
                flowMix = next % 128
                // Skipping past the group keeps the slot table consistent without emitting the
                // title field again.
                composer.skipToGroupEnd()
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }

        if (isTraceInProgress()) {
            // The trace key, the changed flags and a 126-character name decoded from offset 0 mark
            // the start of this section. Decoding happens only while tracing is active.
            traceEventStart(1001292600, changed, -1, decode(126, '\udf23', 0).intern())
        }

        // A missing header and a missing title both end up as an empty string, so titleField never
        // receives null.
        val header = screenModel.header()
        var titleText: String?
        if (header != null) {
            val step = flowStep + 7
            flowMix = step % 128
            titleText = header.title()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            titleText = null
        }

        if (titleText == null) {
            titleText = ""
            val step = flowMix + 13
            flowStep = step % 128
        }

        TitleViews.titleField(titleText, 0.0f, 0.0f, 0.0f, 0.0f, onTitleChange, composer, 0, 30)

        // Closes the section opened above under the same tracing check, so start and end stay
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private val NAME_KEY: Int = 78

        // Branch counters of the string decoder
        private var decodeMix: Int = 0
        private var decodeStep: Int = 1

        // Branch counters of the composable body
        private var flowMix: Int = 0
        private var flowStep: Int = 1

        private val encodedChars: CharArray = charArrayOf()
        private val charKey: Long = -7684626266289173311L

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Moves the counter to the next position through a cached reflective call
        private fun advance(counter: IndexHolder) {
            unwrapped {
                // The Method is looked up only on a cache miss and then stored, so later calls
                // reuse it. It is invoked with a null receiver, so it must be static.
                var method: Any? = MethodRegistry.methods.get(-583565890)
                if (method == null) {
                    val owner = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    MethodRegistry.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            }
        }

        // Decodes [length] characters of [encodedChars] starting at [offset]
        private fun decode(length: Int, key: Char, offset: Int): String {
            // The loops never increment the index themselves. They end only once advance has moved
            // counter.index to length or past it. A length of 0 returns an empty string.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            // First pass: each encoded character is turned into a long by one reflective method,
            // then combined with its position, charKey and key by a second method.
            while (counter.index < length) {
                val mix = decodeStep + 109
                decodeMix = mix % 128

                val position = counter.index
                val encoded = encodedChars[counter.index + offset]
                val charValue = unwrapped {
                    var method: Any? = MethodRegistry.methods.get(-1906896943)
                    if (method == null) {
                        val owner = MethodRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 1), Integer.TYPE)
                        MethodRegistry.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val currentIndex = counter.index.toLong()
                val decoded = unwrapped {
                    var method: Any? = MethodRegistry.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        MethodRegistry.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, currentIndex, charKey, key.code) as Long
                }
                values[position] = decoded
                advance(counter)
            }

            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // Narrowing keeps only the low 16 bits. For example, 0x10041 becomes the character
                // with code 0x41.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
                val mix = decodeMix + 119
                decodeStep = mix % 128
            }
            return String(chars)
        }

        // Builds a reflective method name from [NAME_BYTES]
        private fun methodName(seed: Int, shift: Int, offset: Int): String {
            val source: ByteArray? = NAME_BYTES
            var index = 3 - shift * 3
            var value = 116 - offset * 4
            // With seed 0 the length is 1, so the first byte is written and returned before source
            // is read.
            val length = seed * 2 + 1
            val out = ByteArray(length)
            var written = 0
            if (source == null) {
                value += length
            }
            while (true) {
                index++
                val next = written + 1
                out[written] = value.toByte()
                if (next == length) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus a source byte. Because index is
                // incremented first, the first read is at 3 - shift * 3 + 1.
                value += source!![index]
                written = next
            }
        }
    }
}
