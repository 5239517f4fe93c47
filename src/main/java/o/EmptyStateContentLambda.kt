/*
 * Renders the hub empty state unless Compose lets the call skip. It resolves the theme accent
 * color and passes it, with the title string, the empty icon and a no-op action, to
 * EmptyStateView. While tracing is on, the render sits between traceEventStart and traceEventEnd
 * under a name built by decodeString. decodeString combines keyA, keyB and keyC with byteTable and
 * shortTable, and calls helpers found once by reflection and cached in
 * ReflectionCache.methodCache. The names of those helpers come from decodeBytesHelper reading
 * encodedBytes. initTables fills the keys from the init block, and the counters stay in 0..127.
 */
package o

import app.EmptyStateView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Composable lambda body that shows the hub empty state.
 */
internal object EmptyStateContentLambda : (Composer, Int) -> Unit {
    /**
     * Keys and table entries are XORed with MASK as Longs and then narrowed to Int, Byte or Short,
     * so only the low bits of MASK affect each narrowed value.
     */
    private const val MASK: Long = 0x264559edf55e2f5eL

    private var keyC: Int = 0
    private var keyB: Int = 0
    private var shortTable: ShortArray? = null
    private var keyA: Int = 0
    private var byteTable: ByteArray? = null

    /**
     * Empty, so its size of 0 becomes nameIndex for the lookups of method -2013912985.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    private val encodedLength: Int = 32
    private var stepCounter: Int = 0
    private var nextStep: Int = 1
    private var stateOne: Int = 0
    private var stateTwo: Int = 1

    init {
        initTables()
        // stateOne is 0 here, so tick is 93 and stateTwo becomes 93.
        val tick = stateOne + 93
        stateTwo = tick % 128
    }

    /**
     * Decodes an obfuscated string into [outResult] at index 0.
     */
    private fun decodeString(
        length: Int, offset: Byte, step: Int, charIndex: Short, keyIdx: Int, outResult: Array<Any?>
    ) {
        // state carries position, count, current and previous between the reflected append call
        // and the loop below; sb collects the output.
        val state = ByteDecodeState()
        val sb = StringBuilder()
        val key = keyB
        // The reflected two-int method maps keyIdx and keyB to result. The value -1 selects the
        // table branch, and any other value is used directly as the character count.
        var result: Int = try {
            var method = ReflectionCache.methodCache[-2013912985]
            if (method == null) {
                val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                val nameIndex = encodedBytes.size.toByte()
                val nameShift = (nameIndex - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytesHelper(nameIndex, nameShift.toInt(), nameShift.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methodCache[-2013912985] = method
            }
            (method as Method).invoke(null, keyIdx, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val fromTable: Int
        if (result == -1) {
            val tick = nextStep + 83
            stepCounter = tick % 128
            fromTable = 1
        } else {
            fromTable = 0
        }

        if (fromTable != 0) {
            // Copies byteTable through a reflected one-int method per entry; with the empty table
            // set by initTables, the loop body never runs.
            val table = byteTable
            val decoded: ByteArray?
            if (table != null) {
                val size = table.size
                decoded = ByteArray(size)
                var pos = 0
                while (pos < size) {
                    val loopTick = stepCounter + 107
                    nextStep = loopTick % 128
                    val element = table[pos]
                    val value = try {
                        var method = ReflectionCache.methodCache[26780931]
                        if (method == null) {
                            val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                            val nameIndex: Byte = 3
                            val nameShift = (nameIndex - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesHelper(nameIndex, nameShift.toInt(), nameShift.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache[26780931] = method
                        }
                        (method as Method).invoke(null, element.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[pos] = value
                    if (loopTick % 2 == 0) {
                        pos = pos shr 1
                    } else {
                        pos++
                    }
                }
            } else {
                decoded = table
            }

            // A non-null copy means byteTable exists, so the count is read from byteTable;
            // otherwise it is read from shortTable.
            if (decoded != null) {
                val bytes = byteTable
                val start = keyA
                val index = try {
                    var method = ReflectionCache.methodCache[-2013912985]
                    if (method == null) {
                        val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                        val nameIndex = encodedBytes.size.toByte()
                        val nameShift = (nameIndex - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesHelper(nameIndex, nameShift.toInt(), nameShift.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[-2013912985] = method
                    }
                    (method as Method).invoke(null, step, start) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The byte at the reflected index is unmasked and keyB, also unmasked, is added.
                // The sum is then narrowed to a byte, so result lies in -128..127, and only
                // positive values produce output.
                result = ((bytes!![index].toLong() xor MASK).toInt().toByte() +
                        (keyB.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                result = ((shortTable!![(keyA.toLong() xor MASK).toInt() + step].toLong() xor MASK).toInt().toShort() +
                        (keyB.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }

        // A result of zero or less skips all appending, so outResult[0] receives the builder with
        // no characters.
        if (result > 0) {
            val tick = nextStep + 89
            stepCounter = tick % 128
            val tableFlag = if (fromTable != 0) 1 else 0
            // The parity of tick picks which formula gives the start position; both use step,
            // result and keyA.
            val position: Int = if (tick % 2 != 0) {
                ((step shl result) - 2) % (keyA.toLong() / 2757709225393008478L).toInt()
            } else {
                step + result - 2 + (keyA.toLong() xor MASK).toInt()
            }
            // tableFlag moves the start one place further when the count came from a table.
            state.position = position + tableFlag
            val seed = keyC
            val appended = try {
                var method = ReflectionCache.methodCache[-225920088]
                if (method == null) {
                    val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                    val nameIndex: Byte = 0
                    val nameShift = nameIndex
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesHelper(nameIndex, nameShift.toInt(), nameShift.toInt(), name)
                    method = owner.getMethod(
                        name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java
                    )
                    ReflectionCache.methodCache[-225920088] = method
                }
                (method as Method).invoke(null, state, length, seed, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            // previous keeps the last character, because each following character adds its code to
            // the value built for it.
            state.previous = state.current

            val table = byteTable
            val decoded: ByteArray?
            if (table != null) {
                decoded = ByteArray(table.size)
                for (k in table.indices) {
                    decoded[k] = (table[k].toLong() xor MASK).toInt().toByte()
                }
                val copyTick = nextStep + 1
                stepCounter = copyTick % 128
            } else {
                decoded = table
            }
            val fromBytes: Int
            // The decoded copy matters here only as a null check: fromBytes chooses byteTable over
            // shortTable for the loop.
            if (decoded == null) {
                fromBytes = 0
            } else {
                val flagTick = stepCounter + 43
                nextStep = flagTick % 128
                fromBytes = 1
            }

            // One character is already appended, so count starts at 1 and the loop adds result - 1
            // more; with result = 3 the body runs for counts 1 and 2.
            state.count = 1
            while (state.count < result) {
                val loopTick = nextStep + 83
                stepCounter = loopTick % 128
                if (loopTick % 2 != 0) {
                    // Counter parity guard: this branch always fails.
                    throw NullPointerException()
                }
                if (fromBytes != 0) {
                    // position-- walks the table back to front, one entry per character.
                    val raw = (byteTable!![state.position--].toLong() xor MASK).toInt().toByte()
                    // The entry plus charIndex is narrowed and XORed with offset, then added to
                    // the previous char code, which makes the output a running sum.
                    state.current = (((raw + charIndex).toByte().toInt() xor offset.toInt()) + state.previous.code).toChar()
                } else {
                    val raw = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                    state.current = (((raw + charIndex).toShort().toInt() xor offset.toInt()) + state.previous.code).toChar()
                }
                sb.append(state.current)
                state.previous = state.current
                state.count++
            }
        }

        outResult[0] = sb.toString()
    }

    /**
     * Delegates to content. tick is taken before the call and checked after it, and stateTwo
     * advances only once content has returned.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val tick = stateTwo + 121
        stateOne = tick % 128
        content(composer, changed)
        if (tick % 2 != 0) {
            // Counter parity guard: this branch always fails.
            throw NullPointerException()
        }
        val endTick = stateOne + 11
        stateTwo = endTick % 128
    }

    fun content(composer: Composer, changed: Int) {
        // This tests the change bits. With changed = 2, 2 and 0xb is 2, so a skipping composer
        // jumps to the group end. With changed = 3 the masked value is 3, and the body always
        // runs.
        if ((changed and 0xb) == 2) {
            val tick = stateTwo + 35
            stateOne = tick % 128
            if (tick % 2 != 0) {
                composer.skipping
                // Counter parity guard: this branch always fails.
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val outResult = arrayOfNulls<Any>(1)
            // The arguments are fixed, so the same name is built every time. -793080150 matches
            // the key EmptyStateComposables passes to ComposableLambdaFactory.create for this
            // object.
            decodeString(1471360947, 0, 1191084938, 0, -22, outResult)
            traceEventStart(-793080150, changed, -1, (outResult[0] as String).intern())
            val tick = stateTwo + 27
            stateOne = tick % 128
        }
        // The accent is read from the resolved theme on every composition and wrapped by ColorBox
        // before it reaches the view.
        val accent = ThemeColors.resolve(AppTheme.instance, composer, AppTheme.stableFlags).accent
        // Passes the hub title string, the empty icon drawable and EmptyStateNoOpAction, with
        // nulls and zeros in the other slots, followed by composer and three Int arguments.
        EmptyStateView.render(
            R.string.bt_hub_title,
            null,
            0.0f,
            EmptyStateNoOpAction,
            null,
            R.drawable.ic_empty,
            0L,
            ColorBox.wrap(accent),
            0L,
            0L,
            0,
            0,
            composer,
            3072,
            0,
            3926
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Sets the three keys and the byte table that decodeString reads.
     */
    internal fun initTables() {
        keyA = 1281315624
        keyB = -178376909
        keyC = 1561526241
        byteTable = byteArrayOf()
    }

    /**
     * Decodes an obfuscated method name into [outResult] at index 0.
     */
    private fun decodeBytesHelper(index: Byte, length: Int, pos: Int, outResult: Array<Any?>) {
        val buf = encodedBytes
        // Reading from buf starts at index length * 2 + 4, and the first byte is 110 - index * 2.
        var bufIdx = length * 2 + 4
        var value = 110 - index * 2
        // The size is 1 - pos * 2, so pos must be zero or negative: pos 0 gives one byte, and pos
        // -2 gives five.
        val size = 1 - pos * 2
        val resultBuf = ByteArray(size)
        val last = size - 1
        var resultIdx = 0
        if (buf == null) {
            value = last + -value
            bufIdx++
        }
        while (true) {
            // Each pass stores value first and returns once the last slot is filled, so a one-byte
            // result never reads buf; otherwise value drops by the next byte of buf.
            resultBuf[resultIdx] = value.toByte()
            if (resultIdx == last) {
                // Each byte becomes one char with a zero high byte.
                outResult[0] = String(CharArray(resultBuf.size) { (resultBuf[it].toInt() and 0xff).toChar() })
                return
            }
            resultIdx++
            value += -buf[bufIdx]
            bufIdx++
        }
    }
}
