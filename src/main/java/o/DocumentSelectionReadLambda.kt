/*
 * Draws the ask-money screen's top bar as a four-argument composable lambda. invoke casts the
 * untyped arguments and hands them to read. read sets toolbarColorState to the theme's toolbar
 * color or to 0, remembers a back callback tied to the screen, and picks the container, title and
 * icon colors with defaultColor as fallback. It then passes these to KidsTopBar.show. The
 * companion builds the trace label with a block decoder, and its reflective helpers cache their
 * Method lookups in ReflectionCache.
 */
package o

import app.AskMoneyScreen
import android.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CreatePublicKeyCredentialException
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

/**
 * screen supplies both the theme and the back action. toolbarColorState receives the published
 * toolbar color. defaultColor is used whenever the theme has no general color.
 */
internal class DocumentSelectionReadLambda(
    private val screen: AskMoneyScreen,
    private val toolbarColorState: CreatePublicKeyCredentialException<Int>,
    private val defaultColor: Int
) : Lambda<Any?>(4), ContentLambda {

    /**
     * The arguments arrive in the order scope, hasError flag, composer and changed bitmask. p4 may
     * be any Number and is narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val step = branchCounterNext + 81
        branchCounter = step % 128
        read(
            p1 as ContentScope,
            p2 as Boolean,
            p3 as Composer,
            (p4 as Number).toInt()
        )
        val result = Unit
        val next = branchCounter + 23
        branchCounterNext = next % 128
        // Counter-driven trap branch
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun read(viewModel: ContentScope, hasError: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not reported hasError's stability (bits 0x70 all clear), the
        // composer decides: 32 marks it changed and 16 unchanged. For example, changed=0 with an
        // unchanged flag gives dirty=16.
        if ((dirty and 0x70) == 0) {
            dirty = dirty or if (composer.changed(hasError)) 32 else 16
        }

        // Skipping is considered only when the bits under mask 0x2d1 equal exactly 144 (0x80 plus
        // 0x10). With dirty=16 the result is 16, so the body always runs.
        if ((dirty and 0x2d1) == 144) {
            val step = branchCounter + 121
            branchCounterNext = step % 128
            if (step % 2 == 0) {
                composer.skipping
                throw ArithmeticException("/ by zero")
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // The trace label is decoded only while a system trace is active, so normal compositions
        // do not pay for it.
        if (isTraceInProgress()) {
            val step = branchCounterNext + 111
            branchCounter = step % 128
            val out = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 115, out)
            traceEventStart(-753495427, dirty, -1, (out[0] as String).intern())
        }

        // The packed color is split into channels and rebuilt with Color.argb. theme() is resolved
        // again for each channel.
        val alpha = Color.alpha(theme().toolBarColor)
        val red = Color.red(theme().toolBarColor)
        val green = Color.green(theme().toolBarColor)
        val argb = Color.argb(alpha, red, green, Color.blue(theme().toolBarColor))
        // Publishes 0 when there is no error and the rebuilt toolbar color while hasError is true.
        toolbarColorState.read(if (!hasError) 0 else argb)

        // The replaceable group keeps the remembered slot in a fixed position, so the lookup below
        // reads the same slot each time.
        composer.startReplaceableGroup(1093849027)
        val screenChanged = composer.changed(screen)
        val captured = screen
        var remembered = composer.rememberedValue()
        val create: Boolean
        // A new callback is stored when screen differs from the last composition or when the slot
        // is still Composer.Empty. Otherwise the stored instance is reused, which keeps onBack's
        // identity stable across recompositions.
        if (!screenChanged) {
            val step = branchCounter + 69
            branchCounterNext = step % 128
            if (step % 2 == 0) {
                Composer.Empty
                throw NullPointerException()
            }
            create = remembered === Composer.Empty
        } else {
            create = true
        }
        if (create) {
            val created = DocumentSelectionReadLambdaInner(captured) as Function0<Unit>
            composer.updateRememberedValue(created)
            remembered = created
        }
        val onBack = remembered as Function0<Unit>
        composer.endReplaceableGroup()

        // The navigation icon content comes from the shared AskMoneyComposables instance rather
        // than being built here.
        val topBarIcon: Function2<Composer, Int, Unit> = AskMoneyComposables.write.topBarIcon()

        val generalThemeColor = theme().generalThemeColor
        val containerColorValue: Int
        // generalThemeColor is nullable. When it is present its toInt value is used; when it is
        // null, defaultColor is used.
        if (generalThemeColor != null) {
            val step = branchCounterNext + 33
            branchCounter = step % 128
            containerColorValue = generalThemeColor.toInt()
        } else {
            containerColorValue = defaultColor
        }
        val containerColor = ColorConversions.toColor(containerColorValue)
        // The default color is boxed here for the parameter that follows the container color;
        // titleColor below uses the raw default instead.
        val defaultColorBox = ColorValue.read(ColorValue.defaults.read())

        val titleColor: Long
        // The title follows the toolbar color only while hasError is true; otherwise it takes the
        // default color.
        if (hasError) {
            val step = branchCounterNext + 37
            branchCounter = step % 128
            titleColor = ColorConversions.toColor(theme().toolBarColor)
        } else {
            titleColor = ColorValue.defaults.read()
        }

        val iconThemeColor = theme().generalThemeColor
        val iconColorValue: Int
        // The icon color uses the same fallback rule as the container color, so both match when
        // the theme omits generalThemeColor.
        if (iconThemeColor != null) {
            val step = branchCounter + 45
            branchCounterNext = step % 128
            iconColorValue = iconThemeColor.toInt()
            val next = branchCounter + 33
            branchCounterNext = next % 128
        } else {
            iconColorValue = defaultColor
        }

        // Passes the title resource, the remembered onBack, the icon lambda and the four computed
        // colors. The composer is followed by the trailing integer arguments.
        KidsTopBar.show(
            ro.fenbeto.pay.R.string.bt_pay_kids_ask_money_top_bar_title,
            null, 0.0f, onBack, topBarIcon, 0,
            containerColor, defaultColorBox, titleColor,
            ColorConversions.toColor(iconColorValue), 0,
            0, composer, 12607488, 0, 3110
        )

        // Closes the trace section opened above. It is checked again so that the end is emitted
        // only while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Resolves the current theme of the screen through the static dispatcher
    private fun theme(): BtPayKidsAppThemeModel {
        // System.identityHashCode of the screen goes to the dispatcher with it. The result is cast
        // through ThemeSource and ThemeHolder, so an unexpected type fails with
        // ClassCastException.
        val target = screen
        return ((StaticDispatcher.dispatch(
            arrayOf<Any?>(target),
            -1157186570, 1157186579, System.identityHashCode(target)
        ) as ThemeSource) as ThemeHolder).read().write() as BtPayKidsAppThemeModel
    }

    private companion object {
        private val lookupBytes: ByteArray? = byteArrayOf()
        @Suppress("unused")
        private const val LOOKUP_SEED = 86
        /**
         * Each counter update reduces its value modulo 128, so all four stay in the range 0 to
         * 127.
         */
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private var branchCounter = 0
        private var branchCounterNext = 1
        private val keySchedule: IntArray? = intArrayOf()

        // Decrypts a block-encoded string with a 16-round Feistel cipher
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            // Each block reads two ints, and each int is split into its high and low 16 bits,
            // giving four chars. chars therefore has two slots per int, and data should have an
            // even size.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var schedule = keySchedule
            if (schedule != null) {
                val size = schedule.size
                val transformed = IntArray(size)
                val start = decodeCounter + 1
                decodeCounterNext = start % 128
                var index = 0
                while (index < size) {
                    val step = decodeCounter + 5
                    decodeCounterNext = step % 128
                    transformed[index] = transformKey(schedule[index])
                    if (step % 2 == 0) {
                        index = index ushr 1
                    } else {
                        index++
                    }
                }
                val end = decodeCounterNext + 93
                decodeCounter = end % 128
                schedule = transformed
            }
            // The rounds use keys 0 to 15 and the final whitening uses keys 16 and 17, so the
            // schedule needs at least 18 entries. Each entry passes through transformKey before
            // use.
            val keys = IntArray(schedule!!.size)
            val source = keySchedule
            val expanded = if (source == null) null else IntArray(source.size) { transformKey(source[it]) }
            System.arraycopy(expanded!!, 0, keys, 0, keys.size)

            state.position = 0
            // The loop ends only if advance moves state.position forward. Each pass writes four
            // chars starting at position times two.
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepare(keys)
                // Each of the 16 rounds XORs the left half with its round key, mixes it through
                // applyRound and swaps the halves.
                for (round in 0 until 16) {
                    val step = decodeCounter + 101
                    decodeCounterNext = step % 128
                    state.left = state.left xor keys[round]
                    val mixed = applyRound(state, CipherState.round(state.left))
                    state.left = state.right
                    state.right = mixed
                }
                // The extra swap cancels the last round's exchange before keys 16 and 17 are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepare(keys)
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                advance(state)
            }
            // The output is cut to length chars. A length larger than chars.size makes the String
            // constructor throw.
            out[0] = String(chars, 0, length)
        }

        /**
         * On first use the Method is resolved and cached under a fixed id; later calls reuse it.
         * Because it is invoked as static, the receiver is null.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildName(zero.toShort(), zero.toInt(), zero, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // An InvocationTargetException is unwrapped so the caller sees the target's own
                // exception, or the original one if there is no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cache-then-invoke pattern as transformKey. The state is passed in three
         * argument positions together with the mixed value.
         */
        private fun applyRound(state: CipherState, mixed: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Invoked only for its effect on state, so any return value is ignored.
         */
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // The index and the byte count both come from the arguments. With all-zero arguments,
            // as transformKey passes, the size is 1.
            var index = 3 - b * 3
            var pos = -1
            val size = 1 - i * 3
            var value = 103 - s * 4
            val source = lookupBytes
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = index + value
            }
            // The first byte is value itself, and each later byte adds the next lookupBytes entry.
            // With size 1 the loop stores one byte and returns before reading lookupBytes.
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source!![index]
            }
        }
    }
}
