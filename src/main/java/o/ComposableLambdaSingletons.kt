/*
 * Creates composable lambda singletons with fixed keys through ComposableLambdas.create, keeps two
 * of them and exposes them through getters. Kotlin runs the traceOnlyContent initializer before
 * the init block, so mainContent is assigned second, and the other three created lambdas are not
 * stored. TraceOnlyContentLambda draws nothing: on each call it either skips its group or, while
 * tracing, opens and closes one trace event. It builds that event's name at runtime with
 * decodeString, which maps a character table and a key through methods found by reflection and
 * cached in ReflectionRegistry.methodCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableLambdaSingletons {
    @JvmField
    var traceOnlyContent: Function2<Composer, Int, Unit> = ComposableLambdas.create(34674305, false, TraceOnlyContentLambda.INSTANCE) as Function2<Composer, Int, Unit>
    /**
     * Assigned only in the init block below, so it is set once object initialization has finished.
     */
    lateinit var mainContent: Function2<Composer, Int, Unit>

    fun mainContentLambda(): Function2<Composer, Int, Unit>  {
        return mainContent
    }
    fun traceOnlyContentLambda(): Function2<Composer, Int, Unit>  {
        return traceOnlyContent
    }
    /**
     * The results of the three calls that are not assigned are discarded; only the
     * MainContentLambda result is kept.
     */
    init {
        ComposableLambdas.create(659725175, false, LeadingContentLambda.INSTANCE)
        ComposableLambdas.create(-817524362, false, ClickableContentLambda.INSTANCE)
        mainContent = ComposableLambdas.create(-1370157788, false, MainContentLambda.INSTANCE) as Function2<Composer, Int, Unit>
        ComposableLambdas.create(2131734229, false, SecondaryClickableContentLambda.INSTANCE)
    }
    /**
     * Two-argument lambda shared through a single INSTANCE; invoke forwards straight to render.
     */
    internal class TraceOnlyContentLambda private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        companion object {
            private var charTable: CharArray? = null
            private var keyValue: Int = 0
            private var useNativeDecoder: Boolean = false
            private var useByteInput: Boolean = false
            private val encodedData: ByteArray = ByteArray(0)
            private const val encodedLength = 182

            /**
             * Companion initializers run in textual order, so the decoder fields are set before
             * INSTANCE is constructed.
             */
            init {
                resetDecoder()
            }

            @JvmField
            val INSTANCE = TraceOnlyContentLambda()

            /**
             * With useByteInput true, decodeString takes its ByteArray branch and never checks
             * useNativeDecoder; keyValue is the input to the key-mask method.
             */
            internal fun resetDecoder() {
                charTable = CharArray(0)
                keyValue = -1975575544
                useNativeDecoder = true
                useByteInput = true
            }

            /**
             * Decodes a string from one of the given inputs through the character table and writes it to out[0].
             */
            private fun decodeString(
                p1: IntArray?,
                p2: Int,
                p3: CharArray?,
                p4: ByteArray?,
                p5: Array<Any?>
            ) {
                // DecodeState carries the loop index and length, and advance receives it in the
                // byte and char branches.
                val state = DecodeState()
                val table = charTable
                val chars: CharArray?
                if (table != null) {
                    val length = table.size
                    chars = CharArray(length)
                    var position = 0
                    while (position < length) {
                        val c = table[position]
                        val mapped: Char
                        try {
                            var method = ReflectionRegistry.methodCache.get(678113782)
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                                val nameBase = encodedData.size.toByte()
                                val nameStep = (nameBase - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(nameBase.toInt(), nameStep.toShort(), nameStep.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(678113782, method)
                            }
                            mapped = (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflective calls wrap failures in InvocationTargetException, so the
                            // cause is rethrown when there is one, else the exception itself.
                            throw e.cause ?: e
                        }
                        chars[position] = mapped
                        position++
                    }
                } else {
                    chars = table
                }
                val key = keyValue
                val keyMask: Int
                try {
                    // The Method is looked up once per cache key and reused from methodCache on
                    // later calls.
                    var method = ReflectionRegistry.methodCache.get(1899903855)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                        val nameBase: Byte = 3
                        val nameStep = (nameBase - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(nameBase.toInt(), nameStep.toShort(), nameStep.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1899903855, method)
                    }
                    keyMask = (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // useByteInput takes precedence over useNativeDecoder, and the IntArray p1 is read
                // only when both are false. Each branch fills the result from the end of the input
                // backwards: with length 2, result[0] comes from input[1] and result[1] from
                // input[0], and keyMask is subtracted from every character.
                if (!useByteInput) {
                    if (useNativeDecoder) {
                        val input = p3!!
                        state.length = input.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            // The char code minus p2 indexes chars, e.g. code 130 with p2 127
                            // reads chars[3].
                            result[state.index] = (chars!![input[state.length - 1 - state.index].code - p2].code - keyMask).toChar()
                            advance(state)
                        }
                        p5[0] = String(result)
                        return
                    }
                    val input = p1!!
                    state.length = input.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (chars!![input[state.length - 1 - state.index] - p2].code - keyMask).toChar()
                        state.index++
                    }
                    p5[0] = String(result)
                } else {
                    val input = p4!!
                    state.length = input.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Here p2 is added, so a byte of -125 with p2 127 reads chars[2].
                        result[state.index] = (chars!![input[state.length - 1 - state.index] + p2].code - keyMask).toChar()
                        // The loop ends only if advance raises state.index to state.length.
                        advance(state)
                    }
                    p5[0] = String(result)
                }
            }

            // Moves the decode state on through the reflectively resolved step method.
            private fun advance(state: DecodeState) {
                // invoke passes null as the receiver, so the resolved method must be static; it
                // gets the same state as both arguments.
                try {
                    var method = ReflectionRegistry.methodCache.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                        val nameBase: Byte = 0
                        val nameStep: Byte = nameBase
                        val name = arrayOfNulls<Any>(1)
                        buildName(nameBase.toInt(), nameStep.toShort(), nameStep.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Builds a method name from encodedData and writes it to p4[0].
            private fun buildName(p1: Int, p2: Short, p3: Int, p4: Array<Any?>) {
                // index starts at 3 - 2 * p2 and is bumped before each read; every byte after the
                // first is the previous one plus the next encodedData entry, starting from p1 +
                // 97.
                var index: Int = 3 - p2 * 2
                var offset = p1 + 97
                val data = encodedData
                // advance passes p3 = 0, so its name has one byte and encodedData is never read.
                val size: Int = p3 * 4 + 1
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                if (data == null) {
                    offset = last + offset
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    bytes[position] = offset.toByte()
                    val next = position + 1
                    if (position == last) {
                        p4[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    offset += data[index]
                    position = next
                }
            }
        }

        override fun invoke(p1: Composer, p2: Int) {
            render(p1, p2)
        }

        internal fun render(p1: Composer, p2: Int) {
            // Under the Compose changed-flags convention, masked bits equal to 2 mean no parameter
            // changed, so a skipping composer jumps past the group.
            if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // The name is built only while tracing is active, so decodeString and its
                    // reflection run only then.
                    val out = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, ByteArray(0), out)
                    // The key matches the one given to ComposableLambdas.create for
                    // traceOnlyContent; -1 is passed as the second dirty value.
                    traceEventStart(
                        34674305,
                        p2,
                        -1,
                        (out[0] as String).intern()
                    )
                }
                // Nothing is emitted between start and end, so the event only marks that this
                // lambda ran.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

}
