/*
 * Supplies Compose content lambdas, each built by ComposableLambdaFactory from a Lambda object
 * under a fixed integer key. ContentLambda.render skips its group when Compose reports nothing
 * changed; otherwise it brackets its work with trace events whose label decode builds at runtime.
 * decode XORs each input char with a state and key that change at every step, taking indices and
 * values from reflected methods cached in ReflectionCache. The companion must set its key fields
 * in initKeys before INSTANCE exists, because decode reads them.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ContentComposables {

    /**
     * Built once when the object initializes. provideContent returns this same instance, and
     * because the field is a public mutable JvmField, reassigning it changes what later callers
     * get.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(-573261952, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    fun provideContent(): Function2<Composer, Int, Unit> {
        return content
    }

    internal class ContentLambda private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            render(composer, changed)
        }

        fun render(composer: Composer, changed: Int) {
            // Skips only when the masked flags equal exactly 2 and the composer is skipping. For
            // example, changed 2 gives 2 and 0xb = 2 and may skip, while changed 3 gives 3 and
            // always runs.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                // The trace label is stored encoded and decoded on demand
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1662131592, charArrayOf(), '\u0000', charArrayOf(), out)
                // The label uses the same key that was passed to ComposableLambdaFactory.
                // Interning lets repeated recompositions share one String.
                traceEventStart(-573261952, changed, -1, (out[0] as String).intern())
            }
            // Checked again so the end event is sent only while tracing is still active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private const val KEY_MASK = 0x7e2d2a1262c5630aL

            private val encodedData = byteArrayOf()

            private var keyA: Int = 0
            private var keyB: Char = '\u0000'
            private var keyC: Long = 0L

            @JvmField
            val INSTANCE: ContentLambda

            init {
                // Must run before INSTANCE is assigned, so the key fields are set before any
                // render can reach decode.
                initKeys()
                INSTANCE = ContentLambda()
            }

            internal fun initKeys() {
                keyC = 9091969481185780490L
                keyA = 1657103114
                keyB = '\u85be'
            }

            /**
             * Works on copies of state and key, so the caller's arrays stay unchanged while the
             * copies are rewritten at each step. The output has exactly one char per input char.
             */
            private fun decode(key: CharArray, offset: Int, input: CharArray, seedChar: Char, state: CharArray, out: Array<Any?>) {
                val decodeState = DecodeState()
                val stateCopy = CharArray(state.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)

                stateCopy[0] = (stateCopy[0].code xor seedChar.code).toChar()
                keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()

                val length = input.size
                val output = CharArray(length)
                decodeState.index = 0

                while (decodeState.index < length) {
                    var keyIndex = 0
                    var swapIndex = 0
                    try {
                        // Each reflected method is resolved on first use and stored in
                        // ReflectionCache.methods under a fixed key. Later steps and calls skip
                        // the class loading and name lookup.
                        var method = ReflectionCache.methods.get(-818761910)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, -1, name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        keyIndex = (method as Method).invoke(null, decodeState) as Int

                        var swapMethod = ReflectionCache.methods.get(-1356573093)
                        if (swapMethod == null) {
                            swapMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, swapMethod)
                        }
                        swapIndex = (swapMethod as Method).invoke(null, decodeState) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error, with the wrapper as the fallback.
                        throw e.cause ?: e
                    }

                    // index % 4 cycles over the first four state entries, so state needs four
                    // entries, or as many as the input has chars if that is fewer.
                    val mixed = stateCopy[decodeState.index % 4].code * 32718
                    val keyChar = keyCopy[keyIndex]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = keyChar.code
                        args[1] = mixed
                        args[0] = decodeState
                        var method = ReflectionCache.methods.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val swapMixed = stateCopy[swapIndex].code * 32718
                    val swapKeyChar = keyCopy[keyIndex]
                    val char0: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = swapKeyChar.code
                        args[0] = swapMixed
                        var method = ReflectionCache.methods.get(-1139470247)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 1, -1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        char0 = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // Writing back at swapIndex makes each later step depend on the earlier ones,
                    // so chars must be processed strictly in order.
                    keyCopy[swapIndex] = char0
                    stateCopy[swapIndex] = decodeState.value

                    // Only the low 16 bits survive the final toChar, so narrowing the keyA term to
                    // 32 bits and the keyB term to a char leaves those bits unchanged.
                    // stateCopy[swapIndex] is the value just stored from decodeState.
                    output[decodeState.index] = (input[decodeState.index].code.toLong()
                            xor stateCopy[swapIndex].code.toLong()
                            xor (keyC xor KEY_MASK)
                            xor (keyA.toLong() xor KEY_MASK).toInt().toLong()
                            xor (keyB.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    decodeState.index++
                }

                out[0] = String(output)
            }

            /**
             * Yields 1 - 2 * lengthSeed chars, so seed 0 gives one char and each lower seed adds
             * two. The first byte comes from valueSeed, and each following byte subtracts the next
             * encodedData entry.
             */
            private fun decodeString(lengthSeed: Byte, valueSeed: Byte, offset: Short, out: Array<Any?>) {
                val bytes: ByteArray? = encodedData
                val length = 1 - lengthSeed * 2
                var index = offset + 4
                var value: Int = valueSeed * 7 + 114

                val result = ByteArray(length)
                var i = 0
                if (bytes == null) {
                    value = length - index
                }
                while (true) {
                    index++
                    result[i] = value.toByte()
                    i++
                    if (i == length) {
                        // Each byte becomes one char with a zero high byte
                        out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // index has already been advanced, so reads start at offset + 5.
                    value -= bytes!![index]
                }
            }
        }
    }

    /**
     * The runtime cast checks only the Function3 interface, not its type arguments, so a mismatch
     * in argument types surfaces only when the lambda is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    public val composableLambda: Function3<ContentHolder, Composer, Int, Unit> =
        ComposableLambdaFactory.create(1474746063, false, ContentLambda) as Function3<ContentHolder, Composer, Int, Unit>
}
