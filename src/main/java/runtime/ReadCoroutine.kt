/*
 * Runs a flow-collecting block as a hand-built coroutine state machine, and holds private helpers
 * that rebuild strings at runtime. A ReadCoroutine is made per call through create and started
 * with invokeSuspend. Its label field records whether collection has begun. The helpers write
 * their result into a one-element array instead of returning it. decodeChars resolves its
 * per-character steps through reflective methods cached in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Arity 2 matches Function2, whose two arguments are the scope and the continuation passed to
 * invoke.
 */
internal class ReadCoroutine(private val block: () -> Flow<*>, continuation: Continuation<*>?) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the flow is collected and 1 once collection has started; any other value reaches
     * the else branch.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity with collect's result to tell a suspension apart from a finished
        // value.
        val suspended: Any? = CoroutineSuspension.marker()
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val flow = this.block.invoke()
                // Set before collecting so that, if collect suspends, the resumed call enters
                // branch 1 instead of invoking the block a second time.
                this.label = 1
                val outcome = FlowSupport.collect(flow, this)
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            1 -> {
                // Rethrows if the resumption carried a failure; otherwise the resumed value
                // becomes the coroutine's result.
                result.throwOnFailure()
                return result
            }
            else -> {
                // The exception message is rebuilt from the encoded table through decodeChars
                // rather than held as a literal.
                val message = arrayOfNulls<Any>(1)
                decodeChars(47, '\u0000', 0, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
    }

    fun read(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        // Each call gets a new instance bound to the caller's continuation, so label state is
        // never shared between reads. Starting with Unit enters branch 0.
        return (create(scope, continuation) as ReadCoroutine).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = read(p1 as CoroutineScope, p2 as Continuation<*>)

    /**
     * Only the block is carried over, so the new instance starts at label 0.
     */
    override fun create(p1: Any?, p2: Continuation<*>?): Continuation<Unit> = ReadCoroutine(this.block, p2)

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey: Long = -1656282279558886786L

        // Decodes `length` characters of the encoded table starting at `offset` into out[0].
        @JvmStatic
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The holder's index is advanced only by the reflective call at the end of each pass,
            // so both loops rely on that call to finish.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position: Int = holder.index
                val encoded: Char = encodedChars[holder.index + offset]
                val mapped: Long = try {
                    // Each method is looked up once and then cached under a fixed int key. The
                    // catch rethrows the underlying cause of a reflective failure instead of the
                    // wrapper.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded: Long = try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, holder.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                // Narrowing through Int keeps only the low 16 bits of each decoded long.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a string by accumulating deltas from the encoded byte table into out[0].
        @JvmStatic
        private fun decodeString(offsetSeed: Byte, valueSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            // Each output byte is the running sum so far, truncated to 8 bits. For lengthSeed 0
            // the size is 1, so only the seed value is written and the byte table is never read.
            var value: Int = (valueSeed * 4) + 112
            val source: ByteArray = encodedBytes
            // Lengths and start offsets grow in steps of 3 per seed unit.
            val size: Int = (lengthSeed * 3) + 1
            val start: Int = (offsetSeed * 3) + 4
            val bytes: ByteArray = ByteArray(size)
            val last: Int = size - 1
            var i: Int = 0
            var j: Int = start
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps every byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                } else {
                    value += source[j]
                    i++
                    j++
                }
            }
        }
    }
}
