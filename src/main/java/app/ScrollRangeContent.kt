/*
 * Renders a composable body for a ScrollRange by passing its content value to ContentView.show.
 * Around that call it can emit Compose trace events whose name is built at runtime. decodeString
 * builds that name in two passes over chars, calling methods looked up by reflection and cached by
 * integer key in ReflectionCache.methodCache. decodeBytes builds those methods' names from
 * encodedBytes. The counters activeIndex, passIndex, cursorA and cursorB persist across calls on
 * this single object, so which branch each call takes depends on how often and in what order
 * invoke and render have run.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object ScrollRangeContent : Lambda<Unit>(3), Function3<ScrollRange, Composer, Int, Unit>
{
    /**
     * Set only by initChars and passed to the second reflective call for every decoded character,
     * so it shapes each output char.
     */
    private var remoteActionSeed = 0L

    private val encodedBytes: ByteArray
    private var chars: CharArray = charArrayOf()
    private val KEY_SEED: Int = 236

    init {
        this.encodedBytes = byteArrayOf()
    }

    /**
     * cursorA and cursorB are rewritten modulo 128 on each loop step of decodeString; no read of
     * either affects its result.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 1

    // Builds a string from the seed, walking the running differences stored in encodedBytes.
    private fun decodeBytes(seed: Short, halfLength: Byte, start: Short, out: Array<Any?>) {
        // Each output byte is the running value: it starts at 112 + seed * 4 and each later byte
        // subtracts the next entry of source.
        var value = 112 + seed * 4
        var pos = 4 - start * 2
        // The length is always odd: halfLength 2 gives 5 bytes, so last is 4 and the loop reads
        // source four times.
        val length = halfLength * 2 + 1
        val source: ByteArray? = encodedBytes
        val buffer = ByteArray(length)
        val last = length - 1
        var index = 0
        if (source == null) {
            value = pos + -last
            pos++
        }
        while (true) {
            buffer[index] = value.toByte()
            if (index == last) {
                // This String constructor uses each byte as the low eight bits of a char with a
                // zero high byte, so bytes map one to one to chars.
                out[0] = java.lang.String(buffer, 0).toString()
                return
            }
            // pos starts at 4 - start * 2 and advances by one per byte, so source must hold at
            // least last entries from that index.
            val step = source!![pos]
            index++
            value += -step
            pos++
        }
    }

    private var activeIndex: Int = 0
    private var passIndex: Int = 1

    // Decodes `count` chars of `chars` from `offset` on, using reflectively resolved helpers.
    private fun decodeString(
        count: Int,
        key_offset: Char,
        offset: Int,
        out: Array<Any?>
    ) {
        // counter.index is changed only through the reflective call that receives counter, so each
        // loop ends only if that call advances it.
        val counter = IndexCounter()
        // The first pass stores one Long per character; the second pass turns them into chars.
        val decoded = LongArray(count)
        counter.index = 0
        while (counter.index < count) {
            val step = cursorB + 119
            cursorA = step % 128
            val slot = counter.index
            val code = chars[counter.index + offset]
            val charValue = try {
                val args = arrayOf<Any?>(code.code)
                // Each method is resolved once, then read back from the cache by the same key on
                // later calls.
                var cached = ReflectionCache.methodCache.get(-1906896943)
                if (cached == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val nameSeed = (encodedBytes[1] - 1).toByte()
                    val nameHalf = nameSeed
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed.toShort(), nameHalf, nameHalf.toShort(), name)
                    cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1906896943, cached)
                }
                (cached as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflective calls wrap thrown errors, so the underlying cause is rethrown when
                // present and the original error otherwise.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val position = counter.index.toLong()
            val seedValue = remoteActionSeed
            val mixed = try {
                // Mixes the mapped code with its position, remoteActionSeed and key_offset, so the
                // same input char can decode differently at different positions.
                val args = arrayOf<Any?>(charValue, position, seedValue, key_offset.code)
                var cached = ReflectionCache.methodCache.get(-1618389283)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(-1618389283, cached)
                }
                (cached as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            decoded[slot] = mixed
            try {
                val args = arrayOf<Any?>(counter, counter)
                var cached = ReflectionCache.methodCache.get(-583565890)
                if (cached == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameSeed = encodedBytes[1]
                    val nameHalf = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed.toShort(), nameHalf, nameHalf.toShort(), name)
                    cached = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, cached)
                }
                (cached as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Each Long is cut to an Int and then to a Char, keeping only its low 16 bits.
        val result = CharArray(decoded.size)
        counter.index = 0
        while (counter.index < count) {
            val firstStep = cursorA + 57
            cursorB = firstStep % 128
            result[counter.index] = decoded[counter.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(counter, counter)
                var cached = ReflectionCache.methodCache.get(-583565890)
                if (cached == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameSeed = encodedBytes[1]
                    val nameHalf = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed.toShort(), nameHalf, nameHalf.toShort(), name)
                    cached = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, cached)
                }
                (cached as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val secondStep = cursorA + 41
            cursorB = secondStep % 128
        }
        // Callers read the decoded string from out[0].
        out[0] = String(result)
    }

    /**
     * Starting from passIndex 15 after init, step is 102; it is even, so activeIndex becomes 102
     * and render runs on the else branch.
     */
    override fun invoke(scrollRange: ScrollRange, composer: Composer, changed: Int) {
        val step = passIndex + 87
        activeIndex = step % 128
        if (step % 2 != 0) {
            render(scrollRange, composer, changed)
            // Fails on purpose for this counter state.
            throw NullPointerException()
        } else {
            render(scrollRange, composer, changed)
        }
    }

    fun render(scrollRange: ScrollRange, composer: Composer, changed: Int) {
        var changed = changed
        // dirty starts at 5 and keeps that value when the parameter changed but step is odd; with
        // passIndex 15, step is 100, so dirty is 4.
        var dirty = 5
        // The low bits under mask 14 describe scrollRange; when they are 0, the composer is asked
        // whether it changed and those bits are filled in.
        if ((changed and 14) == 0) {
            if (composer.changed(scrollRange)) {
                val step = passIndex + 85
                activeIndex = step % 128
                if (step % 2 == 0) {
                    dirty = 4
                }
            } else {
                dirty = 2
            }
            changed = changed or dirty
        }
        // Skips only when the masked flags equal 18 and the composer is skipping; for example,
        // changed 2 gives 2 under mask 91, so the body runs.
        if ((changed and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val result = arrayOfNulls<Any>(1)
                // The trace name is decoded only while tracing is on, so untraced frames do no
                // decoding or reflection.
                decodeString(145, 0.toChar(), 0, result)
                traceEventStart(615028945, changed, -1, (result[0] as String).intern())
            }
            // Reads the current content value on each run and shows it with fixed extra arguments.
            ContentView.show(scrollRange.getContent().getValue(), 0L, composer, 0, 2)
            if (isTraceInProgress()) {
                val traceStep = passIndex + 111
                activeIndex = traceStep % 128
                if (traceStep % 2 != 0) {
                    traceEventEnd()
                    // Fails on purpose for this counter state.
                    throw NullPointerException()
                } else {
                    traceEventEnd()
                }
            }
            // This is the only place render writes passIndex, so the next invoke sees a different
            // parity.
            val exitStep = activeIndex + 77
            passIndex = exitStep % 128
            if (exitStep % 2 == 0) {
                // Fails on purpose for this counter state.
                throw NullPointerException()
            }
        }
    }

    /**
     * Runs after the field initializers above, so passIndex ends at (0 + 15) % 128 = 15 before any
     * invoke.
     */
    init {
        this.activeIndex = 0
        this.passIndex = 1
        initChars()
        val start = activeIndex + 15
        passIndex = start % 128
    }

    private fun initChars() {
        this.chars = charArrayOf()
        // Must run before any call to decodeString, since each character read from chars and the
        // seed used for mixing both come from here.
        this.remoteActionSeed = 1687068805686300728L
    }
}
