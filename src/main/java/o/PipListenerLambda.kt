/*
 * Renders a consent screen as a three-argument Compose lambda. invoke updates a shared counter and
 * hands its arguments to Content, which honours the composer's skip check, optionally wraps the
 * work in a trace section named by decodeChars, and calls ConsentScreen with the captured binding,
 * label and a title read from the fragment. The companion's counters and tables are shared by
 * every instance. decodeChars and advance resolve helper methods by reflection once, naming them
 * through decodeString, and cache them in ReflectionCache under fixed integer keys.
 */
package o

import app.ConsentScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The constructor captures the binding, fragment and label that Content reads on each call, and
 * the arity 3 given to Lambda matches the Function3 interface.
 */
internal class PipListenerLambda(
    private val binding: ConsentScreen,
    private val fragment: UserConsentFragment,
    private val label: String
) : kotlin.jvm.internal.Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    /**
     * Each argument reaches Content unchanged. For example, with contentState at 0, step is 97,
     * invokeState becomes 97, and the odd step takes the plain branch.
     */
    override fun invoke(p1: checkAndOverwriteUnusedRecordsLocked, p2: Composer, p3: Int) {
        val step = contentState + 97
        invokeState = step % 128
        if (step % 2 == 0) {
            Content(p1, p2, p3)
            17 / 0
        } else {
            Content(p1, p2, p3)
        }
    }

    fun Content(content: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        val step = invokeState + 75
        contentState = step % 128
        // When the masked change bits equal 16 and the composer reports skipping, the group is
        // skipped and the method returns before any trace section is opened, so start and end stay
        // paired.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                invokeState = (contentState + 87) % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // Start and end are both gated on isTraceInProgress, so a section is closed only if one
        // was opened. Its name comes from 152 table characters read from offset 0.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(152, '\u990a', 0, traceName)
            traceEventStart(-1365901657, changed, -1, (traceName[0] as String).intern())
        }
        // A null title is passed to ConsentScreen as an empty string rather than null.
        val title = this.fragment.RemoteActionCompatParcelizer()
        // The two size arguments are both built from 10.0f, and the composer is threaded through
        // together with the fixed flag values.
        ConsentScreen.RemoteActionCompatParcelizer(
            this.binding,
            title ?: "",
            this.label,
            getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
            getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
            0.0f,
            0.0f,
            composer,
            3456,
            48
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private var byteSeed: Int = 135
        private var decodeCounter: Int = 0
        private var decodeCounterOut: Int = 1
        private var contentState: Int = 0
        private var invokeState: Int = 1
        private var cipherChars: CharArray = charArrayOf()
        private var cipherKey: Long = -6926751864384392401L

        // Increments the counter through a reflectively resolved method.
        private fun advance(counter: getCom) {
            // The method is looked up by reflection only on a cache miss. It is then resolved as a
            // static method taking two Object parameters, and the same counter is passed for both.
            var increment = ReflectionCache.addOnMultiWindowModeChangedListener[-583565890]
            if (increment == null) {
                val target = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                val first = keyBytes[0]
                val second = first
                val name = arrayOfNulls<Any>(1)
                decodeString(first, second, second, name)
                increment = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.addOnMultiWindowModeChangedListener.put(-583565890, increment)
            }
            (increment as Method).invoke(null, counter, counter)
        }

        // Decodes `count` characters of the char table, starting at `offset`, into out[0].
        private fun decodeChars(count: Int, seed: Char, offset: Int, out: Array<Any?>) {
            // The first pass turns each table character into a long by expanding it and then
            // mixing it with its position, cipherKey and seed. The second pass narrows each long
            // to a char.
            val counter = getCom()
            val values = LongArray(count)
            try {
                counter.ActivityViewModelLazyKt = 0
                while (counter.ActivityViewModelLazyKt < count) {
                    decodeCounterOut = (decodeCounter + 37) % 128
                    val index = counter.ActivityViewModelLazyKt
                    val encoded = cipherChars[counter.ActivityViewModelLazyKt + offset]

                    // The cache makes the reflective lookup run once per key rather than once per
                    // character.
                    var expand = ReflectionCache.addOnMultiWindowModeChangedListener[-1906896943]
                    if (expand == null) {
                        val target = ReflectionCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val first = keyBytes[0]
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first, second, (second + 1).toByte(), name)
                        expand = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1906896943, expand)
                    }
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long

                    val position = counter.ActivityViewModelLazyKt.toLong()
                    val key = cipherKey
                    var mix = ReflectionCache.addOnMultiWindowModeChangedListener[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1618389283, mix)
                    }
                    val mixed = (mix as Method).invoke(null, expanded, position, key, seed.code) as Long

                    values[index] = mixed
                    advance(counter)
                }

                val chars = CharArray(values.size)
                counter.ActivityViewModelLazyKt = 0
                while (counter.ActivityViewModelLazyKt < count) {
                    val round = decodeCounter + 71
                    decodeCounterOut = round % 128
                    // The conversions through Int to Char keep only the low 16 bits of each mixed
                    // value.
                    chars[counter.ActivityViewModelLazyKt] = values[counter.ActivityViewModelLazyKt].toInt().toChar()
                    advance(counter)
                    if (round % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when one exists.
                throw e.cause ?: e
            }
        }

        // Decodes a string from the key bytes into out[0].
        private fun decodeString(b: Byte, b2: Byte, b3: Byte, out: Array<Any?>) {
            // The three bytes fix the layout. For example, with b, b2 and b3 all equal to 1,
            // reading starts at key index 2, five bytes are produced, and the first byte is 112.
            val start = 5 - b2 * 3
            val length = b * 4 + 1
            var value = 116 - b3 * 4
            val key: ByteArray? = keyBytes
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (key == null) {
                index = 0
                position = start
                position++
                value += -start
            } else {
                index = 0
                position = start
            }
            // Each round stores the low byte of value, stops after length bytes, and otherwise
            // subtracts the next key byte from value.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0 to 255 before conversion, so negative bytes become
                    // characters in that range rather than sign-extended ones.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = key!![position]
                index++
                position++
                value += -next
            }
        }
    }
}
