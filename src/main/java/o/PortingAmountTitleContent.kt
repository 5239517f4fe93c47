/*
 * Supplies the title content of the porting amount screen as a Compose lambda that takes a content
 * scope, a composer and change flags. invoke hands its arguments to content. content either skips
 * the group or remembers a click callback keyed on screen, then passes that callback to
 * TitleScaffold.render along with a string resource and a composable lambda over the same screen.
 * While tracing is on, content gets a trace label from decodeString, which runs a 16-round cipher
 * over character pairs. The cipher's step and state-advance methods are looked up by reflection
 * and cached in ReflectionCache.methodCache, and the companion counters are mutable state shared
 * by every instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity of 3 matches Function3. screen is the only captured value, used by both the
 * remembered callback and the content lambda.
 */
internal class PortingAmountTitleContent internal constructor(private val screen: PortingAmountScreen) :
    Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {

    companion object {
        /**
         * decodeName subtracts the bytes of this array from its running value, one byte per output
         * byte after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 108

        // Counters that only feed opaque branch conditions.
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var invokeStateA = 0
        private var invokeStateB = 1

        // Round keys of the string cipher.
        private val keyA = '\ua2b9'
        private val keyB = '\u4762'
        private val keyC = '\uf877'
        private val keyD = '\uccc9'

        // Decodes an enciphered char array pair by pair in 16 rounds and stores the text in out[0].
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            // Only the reflective call at the end of each pair moves state.index forward, so the
            // loop depends on that call to finish.
            val state = CipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // Pairs are read at index and index + 1, so chars needs an even length. length must
            // not exceed chars.size.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum falls by 40503 each round, so round 0 uses 58224 and round 1 uses 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val counter = decodeStateA + 87
                    decodeStateB = counter % 128
                    val second = pair[1]
                    // pair[0] is mixed with sum, with itself shifted left by 4 plus a key derived
                    // from keyC, and with its value shifted right by 5; these go to the step
                    // method with pair[1] and keyD, and the Char it returns replaces pair[1].
                    val mixedFirst = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = pair[0].code ushr 5
                    pair[1] = try {
                        // Both half-steps share cache key 1430812162, so the class load and the
                        // lookup of a static four-int method happen only on first use.
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, and
                        // rethrowing the cause lets callers see the step method's own exception.
                        throw e.cause ?: e
                    }
                    val first = pair[0]
                    // This second half reads the pair[1] just written, so the two halves must run
                    // in this order.
                    val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    pair[0] = try {
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, first.code, mixedSecond, shiftedSecond, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                    val counterEnd = decodeStateB + 11
                    decodeStateA = counterEnd % 128
                }
                // Each decoded pair goes to the same positions it was read from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // Advances the cipher state to the next pair.
                try {
                    // The advance method takes the state twice, and its name is built once by
                    // decodeName(0, 0, 0) before being cached under -1313859182.
                    var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters become the text, and any trailing characters are
            // dropped.
            val text = String(result, 0, length)
            val counter = decodeStateB + 55
            decodeStateA = counter % 128
            out[0] = text
        }

        // Builds a method name from the name bytes and stores it in out[0].
        private fun decodeName(offset: Short, size: Short, seed: Int, out: Array<Any?>) {
            // With size 0, length is 1 and last is 0, so the loop stores its starting byte and
            // returns before reading nameBytes.
            var index = offset * 2 + 4
            val length = size * 4 + 1
            var position = -1
            var value = seed * 4 + 72
            val source = nameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                index++
                value += -last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The hibyte constructor builds each char as (0 shl 8) or (byte and 0xff).
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each byte after the first is the previous value minus the next source byte.
                val next = source!![index]
                index++
                value += -next
            }
        }
    }

    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changedFlags: Int
    ) {
        val i = invokeStateB + 89
        invokeStateA = i % 128
        // content receives the same three arguments, and the counter updates before and after this
        // call touch only companion state.
        content(scope, composer, changedFlags)
        val i2 = invokeStateB + 71
        invokeStateA = i2 % 128
        if (i2 % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun content(
        scope: ContentScope,
        composer: Composer,
        changedFlags: Int
    ) {
        // When the masked flags equal 16, the parameters are unchanged, so if the composer is also
        // skipping, the last output is reused and neither tracing nor rendering runs.
        if (changedFlags and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is decoded only while tracing, so the cipher runs only then, and the label
            // is interned before being passed to traceEventStart.
            if (isTraceInProgress()) {
                val cs = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(cs, 135, out)
                traceEventStart(1642572647, changedFlags, -1, (out[0] as String).intern())
                val i = invokeStateB + 125
                invokeStateA = i % 128
            }
            // The replaceable group keeps the remembered slot in a fixed position.
            // composer.changed(screen) is true when screen differs from the stored value, and
            // Composer.Empty marks the first composition; either case creates a new callback, and
            // otherwise the stored callback is reused.
            composer.startReplaceableGroup(1603829550)
            val changed = composer.changed(screen)
            val captured = screen
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                val created: Function0<Unit> = PortingAmountTitleContentOnClick(captured)
                composer.updateRememberedValue(created)
                remembered = created
            }
            val function = remembered as Function0<Unit>
            composer.endReplaceableGroup()
            // The remembered callback is the fourth argument, and the content lambda is created
            // under key 738655096 over screen; the remaining numbers are passed to render as
            // given.
            TitleScaffold.render(
                ro.fenbeto.pay.R.string.salary_porting_fill_amount_and_details_title,
                null, 0.0f, function,
                ComposableLambdaFactory.create(composer, 738655096, ComposeContentLambda(screen))
                    as Function2<Composer, Int, Unit>,
                0, 0L, null, 0L, 0L, 0, 0,
                composer, 24576, 0, 4070
            )
            // The event is ended only if tracing is still in progress at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
                val i17 = invokeStateB + 45
                invokeStateA = i17 % 128
            }
        }
    }
}
