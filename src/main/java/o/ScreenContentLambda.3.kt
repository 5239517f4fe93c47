package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class ScreenContentLambda(
    @JvmField
    internal val `$viewModel`: TermSelectionViewModel
) : Lambda<Any?>(4), ScopedContent {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Opaque-predicate counters; they never change the result.
        val counter = callSeed + 19
        callStep = counter % 128
        val scope = p1 as ContentScope
        ScreenContent(scope, p3 as Composer, (p4 as Number).toInt())
        val result = Unit
        val next = callStep + 19
        callSeed = next % 128
        if (next % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return result
    }

    fun ScreenContent(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x281) == 128) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 122, traceName)
            traceEventStart(-1970386548, changed, -1, (traceName[0] as String).intern())
        }
        val modifier = PaddingModifiers.padding(UiModifier.Default, DpUnits.dp(20.0f))
        val text = ResourceStrings.text(R.string.loan_origination_term_select_period_button)
        val viewModel = `$viewModel`
        val buttonState: ButtonState
        if ((((MethodDispatcher.dispatch(
                arrayOf<Any?>(viewModel),
                -1157186570,
                1157186579,
                System.identityHashCode(viewModel)
            ) as StateSource) as TermUiState).selection().value() as Number).toInt() != 0
        ) {
            val counter = callStep + 51
            callSeed = counter % 128
            buttonState = ButtonState.Enabled
        } else {
            buttonState = ButtonState.Disabled
        }
        composer.startReplaceableGroup(-11382435)
        val viewModelChanged = composer.changed(`$viewModel`)
        val clickViewModel = `$viewModel`
        var onClickValue = composer.rememberedValue()
        if (viewModelChanged || onClickValue === Composer.Empty) {
            onClickValue = SelectPeriodClickLambda(clickViewModel)
            composer.updateRememberedValue(onClickValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onClickValue as Function0<Unit>
        composer.endReplaceableGroup()
        PrimaryButtons.primaryButton(text, modifier, buttonState, onClick, composer, 48, 0)
        if (isTraceInProgress()) {
            val counter = callSeed + 93
            callStep = counter % 128
            if (counter % 2 == 0) {
                traceEventEnd()
                val unreachable = 17 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        private val nameKey: ByteArray = byteArrayOf()
        private const val NAME_KEY_BASE = 108
        private var decodeSeed = 0
        private var decodeStep = 1
        private var callSeed = 0
        private var callStep = 1
        private var subKeys: IntArray? = intArrayOf()

        // Decrypts an encoded string with an 18-key Feistel cipher and stores it in out[0].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val source = subKeys
            val transformed: IntArray?
            if (source != null) {
                transformed = IntArray(source.size)
                for (index in source.indices) {
                    val counter = decodeStep + 123
                    decodeSeed = counter % 128
                    transformed[index] = transformKey(source[index])
                }
            } else {
                transformed = source
            }
            val keys = IntArray(transformed!!.size)
            var copySource = subKeys
            if (copySource != null) {
                val copy = IntArray(copySource.size)
                for (index in copySource.indices) {
                    copy[index] = transformKey(copySource[index])
                }
                copySource = copy
            }
            System.arraycopy(copySource, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                val counter = decodeSeed + 51
                decodeStep = counter % 128
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.rotateKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = feistelRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val decoded = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.rotateKeys(keys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advance(state)
            }
            val text = String(chars, 0, length)
            val counter = decodeSeed + 71
            decodeStep = counter % 128
            out[0] = text
        }

        private fun transformKey(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun feistelRound(state: CipherState, mixed: Int): Int {
            try {
                val args = arrayOf<Any?>(state, mixed, state, state)
                var method = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a method name from nameKey and stores it in out[0].
        private fun decodeName(offset: Short, start: Short, length: Short, out: Array<Any?>) {
            val key: ByteArray? = nameKey
            var keyIndex = start * 4 + 4
            var value = offset * 4 + 103
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (key == null) {
                value += -size
                keyIndex++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -key!![keyIndex]
                keyIndex++
                position = next
            }
        }
    }
}
