/*
 * Renders a chatbot image inside a Compose content lambda, but only when the host's view models
 * report that the chatbot should show. invoke passes the composer and change flags to content.
 * content skips the group when nothing changed and brackets its work with trace events while
 * tracing is on. It also remembers a click handler, rebuilt only when the host changes. The
 * companion holds counters stepped modulo 128 on each call, plus helpers that build text by
 * mapping input through a char table, using static methods found by reflection and cached in
 * ReflectionCache.
 */
package o

import app.ImageComposables
import domain.ScreenHost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches invoke's Composer and change-flag parameters.
 */
internal class RemoteActionContentLambda(private val host: ScreenHost) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Counters stay within 0..127 after the modulo; starting from invokeCounter 0, i1 is 115,
        // which is odd, so the else branch runs.
        val i1 = invokeCounter + 115
        viewModelsCounter = i1 % 128
        if (i1 % 2 == 0) {
            content(p1, p2)
            // Opaque trap; the counters keep this branch from being taken
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 55 / 0
        } else {
            content(p1, p2)
        }
        // Continuing that trace, viewModelsCounter 115 gives i2 148, so invokeCounter becomes 20.
        val i2 = viewModelsCounter + 33
        invokeCounter = i2 % 128
        if (i2 % 2 != 0) {
        }
    }

    // ── String decoding state ──
    companion object {
        /**
         * decodeBytes subtracts these bytes one by one to form method names, and decodeText uses
         * their count as a name length.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val KEY_BASE = 64
        private var nextIndex = 0
        private var currentIndex = 1
        private var invokeCounter = 0
        private var viewModelsCounter = 1
        /**
         * Char pool that decodeText maps through a reflected helper before indexing into it.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method whose Int result is subtracted from every decoded char.
         */
        private var magicKey = -1975575430
        /**
         * Together with enabled, picks which input decodeText reads: the byte array when enabled,
         * else the char array when useForward, else the int array.
         */
        private var useForward = true
        private var enabled = true

        // Builds a string from a char table, an offset and reflected helper methods
        private fun decodeText(
            switchArr: IntArray?,
            switchInt: Int,
            switchChar: CharArray?,
            byteArr: ByteArray,
            switchObj: Array<Any?>
        ) {
            // Cursor shared with advance, which steps its index through a reflected call.
            val dg = DecodeCursor()
            val pool = charTable
            val chars: CharArray?
            if (pool == null) {
                chars = pool
            } else {
                val s1 = pool.size
                chars = CharArray(s1)
                // Each pool char is replaced by the Char a reflected static method returns for its
                // code; the method is looked up once and then cached under a fixed key.
                for (i in 0 until s1) {
                    val c = pool[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var m = ReflectionCache.methods[678113782]
                        if (m == null) {
                            val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val length = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, length, (length - 4).toByte(), name)
                            m = clazz.getMethod(name[0] as String, java.lang.Integer.TYPE)
                            ReflectionCache.methods[678113782] = m
                        }
                        (m as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so the helper's own exception reaches
                        // the caller.
                        throw e.cause ?: e
                    }
                    chars[i] = value
                }
            }
            val charOffset = try {
                val args = arrayOf<Any?>(magicKey)
                var m = ReflectionCache.methods[1899903855]
                if (m == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b1, (b1 - 3).toByte(), name)
                    m = clazz.getMethod(name[0] as String, java.lang.Integer.TYPE)
                    ReflectionCache.methods[1899903855] = m
                }
                (m as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (enabled) {
                val i1 = nextIndex + 3
                currentIndex = i1 % 128
                if (i1 % 2 == 0) {
                }
                // Input is read from its end, so output position k takes input index length-1-k;
                // with length 3, out[0] comes from byteArr[2]. Each byte plus switchInt indexes
                // the mapped pool, and charOffset is then subtracted.
                dg.length = byteArr.size
                val out = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    out[dg.index] = chars!![byteArr[dg.length - 1 - dg.index] + switchInt] - charOffset
                    advance(dg)
                }
                val s = String(out)
                val i2 = currentIndex + 113
                nextIndex = i2 % 128
                if (i2 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    switchObj[0] = s
                    return
                }
                switchObj[0] = s
                return
            }
            if (useForward) {
                dg.length = switchChar!!.size
                val out = CharArray(dg.length)
                dg.index = 0
                while (true) {
                    if (dg.index >= dg.length) {
                        switchObj[0] = String(out)
                        return
                    }
                    // On this path switchInt is subtracted from the char code instead of added.
                    out[dg.index] = chars!![switchChar[dg.length - 1 - dg.index].code - switchInt] - charOffset
                    advance(dg)
                }
            }
            dg.length = switchArr!!.size
            val out = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                out[dg.index] = chars!![switchArr[dg.length - 1 - dg.index] - switchInt] - charOffset
                // This path increments the index directly rather than through advance.
                dg.index++
            }
            switchObj[0] = String(out)
        }

        // Moves the cursor on through a reflected helper
        private fun advance(dg: DecodeCursor) {
            try {
                // The same cursor is passed as both arguments to the helper.
                val args = arrayOfNulls<Any>(2)
                args[1] = dg
                args[0] = dg
                var m = ReflectionCache.methods[-1584789702]
                if (m == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b1, b1, name)
                    m = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = m
                }
                (m as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name bytes
        private fun decodeBytes(
            begin: Short,
            end: Byte,
            decryptKey: Byte,
            switchObj: Array<Any?>
        ) {
            // Read position in nameBytes; decryptKey 0 gives 4.
            val start = decryptKey * 4 + 4
            val bs = nameBytes
            // Output length is 1 - 2*begin, so begin 0 yields a single byte.
            val size = 1 - begin * 2
            // The first output byte is end + 97, so end 0 gives 97 before narrowing to a byte.
            var current = end + 97
            val out = ByteArray(size)
            var outIndex: Int
            var inIndex: Int
            if (bs == null) {
                outIndex = 0
                inIndex = start
                inIndex++
                current = start + -current
            } else {
                outIndex = 0
                inIndex = start
            }
            while (true) {
                out[outIndex] = current.toByte()
                outIndex++
                if (outIndex == size) {
                    // Each byte widens to a char, as String(byte[], 0) does
                    switchObj[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next nameBytes entry.
                val b2 = bs!![inIndex]
                inIndex++
                current += -b2
            }
        }
    }

    fun content(
        composer: Composer,
        i: Int
    ) {
        val i1 = viewModelsCounter + 79
        invokeCounter = i1 % 128
        if (i1 % 2 != 0) {
        }
        // Compose change mask: a value of 2 means no parameter changed, so a skipping composer can
        // jump past the whole group.
        if ((i and 11) == 2) {
            val i2 = viewModelsCounter + 101
            invokeCounter = i2 % 128
            val skipping = composer.skipping
            if (i2 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            if (skipping) {
                composer.skipToGroupEnd()
                val i3 = viewModelsCounter + 3
                invokeCounter = i3 % 128
                if (i3 % 2 != 0) {
                    return
                }
                return
            }
        }
        // The trace event name is built by decodeText, and this start is matched by traceEventEnd
        // at the end of content.
        if (isTraceInProgress()) {
            val bytes = byteArrayOf()
            val switchObj = arrayOfNulls<Any>(1)
            decodeText(null, 127, null, bytes, switchObj)
            traceEventStart(594309012, i, -1, (switchObj[0] as String).intern())
        }
        // The image is composed only when the chatbot flag is true; otherwise content emits
        // nothing except trace events.
        if (host.viewModels().showChatbot().value() as Boolean) {
            val i2 = invokeCounter + 11
            viewModelsCounter = i2 % 128
            if (i2 % 2 == 0) {
            }
            val modifier = UiModifier.root as UiModifier
            // The replaceable group around remember keeps slot positions stable; the handler is
            // recreated only when host changed or no value was stored yet.
            composer.startReplaceableGroup(-455424092)
            val changed = composer.changed(host)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue === Composer.Empty) {
                rememberedValue = RemoteActionOnClickLambda(host) as Function0<*>
                composer.updateRememberedValue(rememberedValue)
            }
            val function = rememberedValue as Function0<*>
            composer.endReplaceableGroup()
            // A helper receives the root modifier and the click handler, and its result becomes
            // the image modifier; the last argument is the current time truncated to Int.
            val clickable = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.read(
                arrayOf<Any?>(
                    modifier, function
                ),
                -156989080, 156989080, (System.currentTimeMillis().toInt()),
            ) as UiModifier
            // Draws the chatbot drawable with a null content description and the modifier built
            // above.
            ImageComposables.image(
                Painters.fromResource(ro.fenbeto.pay.R.drawable.ic_button_chatbot, composer, 0),
                null,
                clickable,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
