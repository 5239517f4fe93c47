package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The casts from the results of ComposableLambdas.lambdaInstance to Kotlin function types cannot
 * be checked at runtime, so the warning is suppressed for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object ScreenLambdas {
    /**
     * Each property passes a numeric key, the flag false and a singleton lambda instance to
     * ComposableLambdas.lambdaInstance, then casts the result to the function shape that lambda
     * implements.
     */
    val content: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-699042528, false, MainContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    val firstScopedContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-780584982, false, FirstScopedContentLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * The key -791667486 is the same number that SecondScopedContentLambda.render passes to
     * traceEventStart.
     */
    val secondScopedContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-791667486, false, SecondScopedContentLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>
}

/**
 * Implements the three-argument composable function. invoke does the drawing through render, and
 * both keep the shared counters in the companion up to date.
 */
internal class SecondScopedContentLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = invokeRound + 71
        // Every counter update takes the value modulo 128, so invokeCount and invokeRound stay in
        // 0..127.
        invokeCount = step % 128
        render(scope, composer, changed)
        val next = invokeRound + 83
        invokeCount = next % 128
        if (next % 2 != 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // Masks bits 0x01, 0x10 and 0x40 and asks whether only 0x10 is set. For example, changed =
        // 0x12 gives 0x10, so the skip check runs. changed = 0x11 gives 0x11, so it does not.
        if ((changed and 0x51) == 16) {
            val step = invokeCount + 43
            invokeRound = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                val current = composer.skipping
                val trap = 23 / 0
                skipping = current
            } else {
                skipping = composer.skipping
            }
            // When the composer reports skipping, the group is closed with skipToGroupEnd and
            // render returns before any content or trace event.
            if (skipping) {
                val next = invokeRound + 45
                invokeCount = next % 128
                composer.skipToGroupEnd()
                if (next % 2 != 0) {
                    val trap = 55 / 0
                }
                return
            }
        }
        // The trace name is decoded and interned only while tracing is active. Each
        // traceEventStart here is matched by the traceEventEnd after the content.
        if (isTraceInProgress()) {
            val step = invokeRound + 29
            invokeCount = step % 128
            val out = arrayOfNulls<Any>(1)
            decode(153, '\u5735', 0, out)
            traceEventStart(-791667486, changed, -1, (out[0] as String).intern())
        }
        // The content is shown with a changed value of 0, whatever this lambda received.
        ScreenContent.show(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val step = invokeRound + 115
        invokeCount = step % 128
        if (step % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
    }

    companion object {
        /**
         * Set by initKeys. decode reads both fields, so it fails if it runs before initKeys.
         */
        private var decryptKey = 0L
        private lateinit var encrypted: CharArray
        private val nameBytes = byteArrayOf()
        private val nameSeed = 9
        private var decodeCount = 0
        private var decodeRound = 1
        private var invokeCount = 0
        private var invokeRound = 1

        /**
         * Companion initializers run in textual order. The keys are set first, then INSTANCE is
         * created, then the last block updates invokeRound.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = SecondScopedContentLambda()

        init {
            val step = invokeCount + 47
            invokeRound = step % 128
        }

        internal fun initKeys() {
            encrypted = charArrayOf()
            decryptKey = -3122948167224785743L
        }

        // Decodes a string through methods that are looked up by reflection and cached.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // A single Counter is the loop index for both passes. advance moves it on, so the
            // loops end only if advance raises index.
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val step = decodeRound + 115
                decodeCount = step % 128
                val slot = counter.index
                // Reads encrypted at index + offset, so offset + length must not exceed
                // encrypted.size. The trace call asks for 153 characters from offset 0.
                val source = encrypted[counter.index + offset]
                val mixed = try {
                    // The method is looked up once, stored in ReflectionCache.methods under a
                    // fixed key, and reused on later iterations.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (thrown: Throwable) {
                    // Rethrows the cause when there is one, so callers see the exception raised
                    // inside the invoked method rather than its reflective wrapper.
                    throw thrown.cause ?: thrown
                }
                val position = counter.index.toLong()
                val keyValue = decryptKey
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, keyValue, key.code) as Long
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                // slot was captured before advance runs, so each result lands at the index it was
                // computed for.
                values[slot] = decoded
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            val step = decodeCount + 13
            decodeRound = step % 128
            while (counter.index < length) {
                // Each long keeps only its low 16 bits when turned into a char through
                // toInt().toChar().
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            out[0] = String(chars)
        }

        // Moves the counter on through a reflectively looked-up method.
        private fun advance(counter: Counter) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // Same name builder as in decode, but with seed 1 instead of 0, and the method
                    // found takes two Object parameters.
                    decodeName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
        }

        /**
         * Builds length * 4 + 1 bytes. The first byte is seed * 4 + 112, and each later byte adds
         * nameBytes[pos], where pos starts at start + 5. The callers pass length 0, so the array
         * has one byte and the loop returns before reading nameBytes.
         */
        private fun decodeName(start: Short, length: Short, seed: Short, out: Array<Any?>) {
            val bytes = nameBytes
            var value = seed * 4 + 112
            var pos = start + 4
            val size = length * 4 + 1
            val result = ByteArray(size)
            if (bytes == null) {
                value += size
            }
            var written = 0
            while (true) {
                pos++
                val next = written + 1
                result[written] = value.toByte()
                // The check comes after the write, so exactly size bytes are stored before the
                // string is built.
                if (next == size) {
                    // each byte becomes the char of the same unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[pos]
                written = next
            }
        }
    }
}
