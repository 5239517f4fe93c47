/*
 * Draws the card-block button of the card settings screen as a composable lambda. invoke calls
 * content, which lays out a padded action button. The button's text comes from a string resource,
 * and its style comes from a boolean that the screen's state holder exposes. A CardBlockAction
 * built from the same screen and state is passed as the button's action. Counters in the
 * companion, shared by every instance, are stepped modulo 128, and their parity chooses between
 * branches. The companion also holds a string decoder and a reflective call helper that caches
 * looked-up methods by an int key.
 */
package o

import app.CardSettingsScreen
import ui.ScopedContent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Содержимое блока карты: кнопка блокировки карты
 */
internal class PayCardBlockContent internal constructor(
    private val screen: CardSettingsScreen,
    private val state: PayCardSettingsState
) : Lambda<Unit>(4), ScopedContent<ContentScope, Boolean, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, visible: Boolean, composer: Composer, changed: Int) {
        // Worked step: with flowCounterA at 0, the sum is 31, so flowCounterB becomes 31. The
        // modulo keeps both counters in 0 to 127.
        val step = flowCounterA + 31
        flowCounterB = step % 128
        content(scope, composer, changed)
        if (step % 2 == 0) {
            // this branch always fails on purpose
            throw NullPointerException()
        }
        val next = flowCounterB + 105
        flowCounterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val step = flowCounterB + 31
        flowCounterA = step % 128
        // The parity of the step picks which bit mask of changed is tested. In either case, a true
        // result lets the group be skipped when the composer allows it.
        val mayBeSkipped = if (step % 2 != 0) {
            (changed and 0x4cf7) == 16803
        } else {
            (changed and 0x281) == 128
        }
        // Skipping happens only when the composer also reports that it is skipping; otherwise the
        // button is laid out in full.
        if (mayBeSkipped && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceStep = flowCounterB + 63
            flowCounterA = traceStep % 128
            val encoded = byteArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            // The trace section name comes from decode through a one-slot array and is interned
            // before traceEventStart gets it.
            decode(null, 127, null, encoded, traceName)
            traceEventStart(1231161484, changed, -1, (traceName[0] as String).intern())
        }
        // The button gets 20 dp of padding on an otherwise empty modifier.
        val modifier = Paddings.padding(UiModifier.empty as UiModifier, Dimensions.dp(20.0f))
        val text = StringResources.text(ro.fenbeto.pay.R.string.settings_card_block_card_button)
        val current = screen
        val status: ButtonStatus
        // The screen's state holder is fetched through AccessorTable.dispatch, with the screen as
        // its argument and its identity hash as the last key. The boolean it yields picks the
        // Primary or Secondary button status.
        if ((((AccessorTable.dispatch(
                arrayOf<Any?>(current),
                -1157186570,
                1157186579,
                System.identityHashCode(current)
            ) as StateHolder) as StateProvider).invoke().value() as Boolean)
        ) {
            status = ButtonStatus.Primary.instance
        } else {
            status = ButtonStatus.Secondary.instance
            val statusStep = flowCounterA + 73
            flowCounterB = statusStep % 128
        }
        // A new CardBlockAction is built on each pass through this code, from the same screen and
        // state that this content holds.
        SettingsButtons.actionButton(
            text,
            modifier,
            status,
            CardBlockAction(screen, state),
            composer,
            48,
            0
        )
        // Closes the trace section opened above. The early skip return comes before any start, so
        // it never leaves a section open.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Fields shared by every instance. The counters are plain vars that each call reads and
     * updates, so their values carry over between calls and instances.
     */
    companion object {
        private val nameData = ByteArray(0)
        private const val NAME_SEED = 21
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * When non-null, the chars of this array are mapped through a cached reflective call
         * before decode uses them as its alphabet.
         */
        private var alphabetSource: CharArray? = CharArray(0)
        private var decodeKey = -1975575464
        /**
         * decode checks useBytes first, then useChars; the int-index path runs only when both are
         * false.
         */
        private var useChars = true
        private var useBytes = true

        /**
         * Восстанавливает строку по индексам в алфавите; результат кладётся в out[0]
         */
        private fun decode(
            indices: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            val source = alphabetSource
            // The alphabet is rebuilt on each call: each source char from the starting position is
            // mapped through callCached, and the step's parity sets that starting position.
            val alphabet: CharArray? = if (source != null) {
                val step = decodeCounterB + 43
                decodeCounterA = step % 128
                val length = source.size
                val converted = CharArray(length)
                var position = if (step % 2 != 0) 1 else 0
                while (position < length) {
                    converted[position] = callCached(
                        678113782, 456, 37, 0, 0,
                        arrayOf(Int::class.javaPrimitiveType!!),
                        arrayOf(source[position].code)
                    ) as Char
                    position++
                }
                converted
            } else {
                source
            }
            val key = decodeKey
            val shiftFirst = (NAME_SEED and 3).toByte()
            // The shift subtracted from each alphabet char is obtained by a cached reflective call
            // on decodeKey.
            val shift = callCached(
                1899903855, 1410, 37, shiftFirst, (shiftFirst - 1).toByte(),
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf(key)
            ) as Int
            // In the byte path the input is read back to front. With a length of 3, output index 0
            // takes bytes[2] and index 2 takes bytes[0], each plus offset, as an index into the
            // alphabet.
            if (useBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounterA + 85
                    decodeCounterB = step % 128
                    result[state.index] =
                        alphabet!![bytes[state.length - 1 - state.index] + offset] - shift
                    // advance moves state through a cached reflective call rather than a plain
                    // increment, so the loop ends only if that call moves state.index forward.
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            // In the char path, the parity of each inner step chooses between two index formulas,
            // and the outer step's parity sets the starting index.
            if (useChars) {
                val step = decodeCounterA + 91
                decodeCounterB = step % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = if (step % 2 == 0) 1 else 0
                while (state.index < state.length) {
                    val inner = decodeCounterA + 79
                    decodeCounterB = inner % 128
                    if (inner % 2 == 0) {
                        result[state.index] =
                            alphabet!![chars[(state.length / 1) shr state.index].code ushr offset] + shift
                    } else {
                        result[state.index] =
                            alphabet!![chars[state.length - 1 - state.index].code - offset] - shift
                    }
                    advance(state)
                }
                val text = String(result)
                val done = decodeCounterA + 83
                decodeCounterB = done % 128
                out[0] = text
                return
            }
            // The int path reads indices back to front, subtracts offset, and increments the index
            // directly instead of calling advance.
            state.length = indices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = alphabet!![indices[state.length - 1 - state.index] - offset] - shift
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Сдвигает позицию декодера через кэшированный метод
         */
        private fun advance(state: DecoderState) {
            // The byte pair passed to callCached is derived from the size of nameData and from
            // that size minus 4.
            val first = nameData.size.toByte()
            callCached(
                -1584789702, 1597, 19, first, (first - 4).toByte(),
                arrayOf(Any::class.java, Any::class.java),
                arrayOf(state, state)
            )
        }

        /**
         * Вызывает статический метод, найденный по ключу в кэше; ошибку вызова разворачивает до её причины
         */
        private fun callCached(
            key: Int,
            classIndex: Int,
            classLength: Int,
            first: Byte,
            second: Byte,
            parameterTypes: Array<Class<*>>,
            arguments: Array<Any?>
        ): Any? {
            // A method is resolved once per key. On a miss, the owner class is loaded from
            // ReflectionCache, the name is built by buildName and the method is stored, so later
            // calls with the same key only invoke it.
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classIndex, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(first, second, second.toInt(), name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // invoke is called with a null receiver, so every method cached here has to be
                // static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in an InvocationTargetException.
                // Rethrowing its cause lets callers see the original error, and a throwable with
                // no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Собирает имя метода из байтов nameData; результат кладётся в out[0]
         */
        private fun buildName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            // Each output byte is the running value, which starts at 101 minus first and then
            // drops by the nameData byte at the next position. The result length is 1 minus three
            // times third, so a third of -1 gives 4 bytes.
            var position = 3 - second * 3
            var value = 101 - first
            val data: ByteArray? = nameData
            val size = 1 - third * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (data == null) {
                value -= position
            }
            while (true) {
                result[index] = value.toByte()
                position++
                val next = index + 1
                // The loop stops right after writing the last byte, so data is read only for the
                // bytes that follow the first.
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val part = data!![position]
                index = next
                value -= part
            }
        }
    }
}
