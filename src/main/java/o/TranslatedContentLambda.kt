/*
 * A Compose content lambda that, unless Compose lets it skip, opens a replaceable group and
 * renders an entry either through TranslatedContent.write or through TranslatedContent.dispatch
 * with the label. invoke wraps write and updates a pair of companion counters before and after it,
 * and write reads and rewrites the same counters in each branch. When tracing is on, the trace
 * event name comes from decodeString, which rebuilds characters from charTable through two
 * reflectively resolved static helpers and moves its index with a third. Resolved Method objects
 * are kept in ReflectionCache.methodCache under fixed int keys so later calls reuse them, and the
 * names they are looked up by come from decodeBytes.
 */
package o

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * useCustom chooses the rendering path in write; readValue goes to both paths, while label reaches
 * only the dispatch path.
 */
internal class TranslatedContentLambda(
    private val useCustom : Boolean,
    private val readValue : SnapshotApplyConflictException.Entry,
    private val label : String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * step is taken before write runs, so the parity check after it uses the counter value from
     * before write changed it; on a first call indexCounter is 1, step is 10, indexState becomes
     * 10 and the even step passes the check.
     */
    override fun invoke(composer: Composer, changed : Int) {
        val step = indexCounter + 9
        indexState = step % 128
        write(composer, changed)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        indexCounter = (indexState + 75) % 128
    }

    fun write(composer: Composer, changed: Int) {
        // The masked changed bits equal 2 when the caller reports the arguments as unchanged; with
        // the composer also skipping, the group is skipped and nothing below runs, including the
        // trace calls and the closing counter update.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            val step = indexCounter + 87
            indexState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        if (isTraceInProgress()) {
            val step = indexState + 79
            indexCounter = step % 128
            // info is a one-slot out parameter that decodeString fills with the built String; the
            // two branches differ in length and in offset into charTable.
            val info = arrayOfNulls<Any>(1)
            if (step % 2 == 0) {
                decodeString(69, '\u0fa6', 1, info)
            } else {
                decodeString(96, '\u0fa6', 0, info)
            }
            traceEventStart(-200495290, changed, -1, (info[0] as String).intern())
        }
        if (useCustom) {
            // Each branch opens its own group key so the composer can tell the two layouts apart
            // when useCustom differs between compositions; the single endReplaceableGroup below
            // closes whichever group was opened, so each branch must leave exactly one group open.
            composer.startReplaceableGroup(1143991407)
            TranslatedContent.write(readValue, composer, 0)
        } else {
            composer.startReplaceableGroup(1143991452)
            // dispatch takes its arguments packed in an Object array followed by three ints.
            TranslatedContent.dispatch(
                arrayOf<Any?>(readValue, label, composer, 0, 0),
                -1157614937,
                1157614937,
                0
            )
        }
        composer.endReplaceableGroup()
        // traceEventEnd is guarded by the same check as traceEventStart so the two calls pair up
        // within one pass.
        if (isTraceInProgress()) {
            val step = indexState + 3
            indexCounter = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        indexState = (indexCounter + 117) % 128
    }

    companion object {
        private val EMPTY_BYTES = byteArrayOf()

        private val byteSeed: Int = 119

        // Flow counters: their parity keeps the throwing branches from being taken.
        private var counterA: Int = 0
            get() = field
            set(value) { field = value }

        private var counterB: Int = 1
            get() = field
            set(value) { field = value }

        private var indexState: Int = 0

        private var indexCounter: Int = 1

        private var charTable: CharArray = charArrayOf()

        /**
         * charKey is mixed into every character decodeString produces, together with the key
         * argument.
         */
        private var charKey: Long = 4200670752436678245L

        // Decodes a string from the char table through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // holder carries the loop index so the reflective advance helper can change it; both
            // loops read holder.index on each pass rather than a local counter.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0

            while (holder.index < length) {
                // position is captured before advance runs, so each value lands at the index it
                // was computed for even though advance moves holder.index.
                val position = holder.index
                val tableChar = charTable[holder.index + offset]
                val widened: Long = try {
                    // On a cache miss the owner class is loaded, the method name is taken from
                    // decodeBytes, and the Method is stored for later passes.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception reach the caller, while
                    // an exception with no cause passes through unchanged.
                    throw e.cause ?: e
                }
                val mixed: Long = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, widened, holder.index.toLong(), charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advance(holder)
                counterB = (counterA + 57) % 128
            }

            val result = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                val step = counterA + 21
                counterB = step % 128
                // Each long is narrowed to Int and then Char, keeping only its low 16 bits.
                result[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val text = String(result)
            counterA = (counterB + 59) % 128
            // The result goes back through out[0], matching how callers read info[0] and name[0].
            out[0] = text
        }

        // Moves the holder's index on through a reflectively resolved helper.
        private fun advance(holder: IndexHolder) {
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    // The helper takes two Object parameters, and holder is passed for both.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(sizeSeed: Short, valueSeed: Int, indexSeed: Int, out: Array<Any?>) {
            // With sizeSeed 0 the size is 1, so last is 0 and the first pass stores one byte and
            // returns before source is read; a larger size would read source starting at indexSeed
            // * 4 + 4.
            val size = 1 - sizeSeed * 4
            var position = indexSeed * 4 + 4
            val source = EMPTY_BYTES
            var value = 116 - valueSeed * 4
            val buffer = ByteArray(size)
            val last = size - 1
            var written = 0

            while (true) {
                buffer[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(CharArray(size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                written = next
                // Each later byte is the previous value minus the next source byte, cut to a byte
                // when it is stored.
                value += -delta
                position++
            }
        }
    }
}
