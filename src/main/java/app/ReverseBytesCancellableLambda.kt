/*
 * Renders a composable block for a list of document items, called by Compose as a three-argument
 * function of items, composer and change flags. invoke forwards to Content, which wraps its work
 * in optional trace events and picks one of two replaceable groups. One group renders the motion
 * screen, dev options, key conversion and an effect handler wired to the shared observer and
 * document state. The other renders from the factory holder's lambda, view model and action
 * handler. The companion builds the trace label through decode, which relies on transform and
 * advance, reflective static calls whose Method objects are kept in ReflectionCache.methodCache
 * after their first lookup.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.PanAndCvvModel

/**
 * Holds the states, observer, view model source, factory holder and module that Content reads; the
 * arity 3 passed to Lambda matches Function3.
 */
internal class ReverseBytesCancellableLambda(
    private val read: DocumentState<List<DocumentItem>>,
    private val observer: StateObserver,
    private val viewModels: ViewModelSource,
    private val write: DocumentState<Boolean>,
    private val pair: Pair<Boolean, Boolean>,
    private val bytes: ViewModelFactoryHolder,
    private val module: SecurityPolicyModule,
) : Lambda<Unit>(3), Function3<List<DocumentItem>, Composer, Int, Unit> {

    companion object {
        private const val DECODE_KEY = 661538572

        private val NAME_TABLE: ByteArray = byteArrayOf()

        // Decodes an obfuscated string: shifts each char, maps it through a reflected routine,
        // then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, shift: Int, out: Array<Any?>) {
            // One DecoderState carries index, current char and rotation, so advance can step both
            // loops through the same object.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each char is first offset by shift, then replaced in place by transform of that
                // value with DECODE_KEY.
                chars[state.index] = (state.current.code + shift).toChar()
                val position = state.index
                chars[position] = transform(chars[position].code, DECODE_KEY)
                advance(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation: with length 5, rotation 2 and chars abcde, the first
                // two chars move to the end and the rest to the front, giving cdeab; a rotation
                // above length makes arraycopy throw.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the end, so index 0 receives the last char.
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        private fun transform(code: Int, key: Int): Char {
            try {
                // The cache is checked first, so class resolution and name building run only until
                // a Method is stored under this key.
                var method = ReflectionCache.methodCache.get(2055536084)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(zero, zero.toInt(), zero.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2055536084, method)
                }
                // Invoked with a null receiver as a static call; the boxed result is cast to Char.
                return (method as Method).invoke(null, code, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors raised by the target in InvocationTargetException, so
                // the cause is rethrown when present and the throwable itself otherwise.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecoderState) {
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflected method name from the byte table; each byte is widened with a zero high byte.
        private fun buildMethodName(first: Byte, second: Int, third: Short, out: Array<Any?>) {
            // Length and start value come from the arguments: second -1 gives length 5 and first 0
            // gives start 122; each later byte is the previous value plus the next table byte, the
            // first read being index 4 when third is 0.
            val length = 1 - second * 4
            var value = 122 - first * 2
            val table = NAME_TABLE
            var position = 3 - third * 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps negative bytes to 128 to 255 instead of
                    // sign-extending them.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                position++
                value += table[position]
            }
        }
    }

    override fun invoke(items: List<DocumentItem>, composer: Composer, changed: Int) {
        Content(items, composer, changed)
    }

    fun Content(items: List<DocumentItem>, composer: Composer, changed: Int) {
        // traceEventEnd is guarded by the same check below, so start and end stay paired.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(false, 108, charArrayOf(), 133, 137, out)
            traceEventStart(-1149967180, changed, -1, (out[0] as String).intern())
        }
        if (DocumentState.isEmptyState(read) && read.write().isEmpty().not()) {
            // Distinct group keys let Compose tell the two branches apart when the condition
            // flips; each start is closed by endReplaceableGroup before the branch ends.
            composer.startReplaceableGroup(913149797)
            // These states are built anew on each pass through this branch.
            val panAndCvv = DocumentState(PanAndCvvModel.empty(), null, false, DocumentSelection.EMPTY)
            val counter = DocumentState(0L)
            MotionScreenCreator.Render(
                observer,
                read,
                panAndCvv,
                counter,
                ModuleIgnoringLambda.read,
                QualityIgnoringLambda.instance,
                composer,
                (DocumentState.read shl 9) or ((DocumentState.read or PanAndCvvModel.`$stable`) shl 6) or 0x36040
            )
            DevOptionsKeyModule.read(composer, 0)
            // write.invoke() supplies the current boolean, alongside both halves of pair.
            PublicKeyFactoryX25519Converter.write(viewModels, write.invoke(), pair.first, pair.second, composer, 0)
            EffectHandler.write(observer, FlowObserverCollector(observer, read, bytes, null), composer, 64)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(913151645)
            val item = ViewModelFactoryHolder.createLambda(bytes)
            // The holder supplies the lambda, view model and action handler, which are passed on
            // with module.
            val viewModel = bytes.factoryPromise()
            val handler = bytes.actionHandler()
            PublicKeyFactoryX25519Converter.write(item, handler, viewModel, module, composer, 4096)
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
