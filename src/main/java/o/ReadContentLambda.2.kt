package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.PagoRcaPaymentModel
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R

internal class ReadContentLambda(private val cardsState: FieldState<List<CardItem>>, private val observer: CardSelectionController, private val insufficientFunds: FieldState<Boolean>, private val balanceState: FieldState<Boolean>, private val lambda: AddCardState, private val onAction: (RcaPaymentContract.Action) -> Unit, private val onAddCardEvent: (AddCardContract.Event) -> Unit, private val paymentState: FieldState<PagoRcaPaymentModel>) : Function3<List<CardItem>, Composer, Int, Unit> {
    override fun invoke(list: List<CardItem>, composer: Composer, num: Int) {
        content(list, composer, num)
    }

    fun content(cardListState: List<CardItem>, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-1493410387, i, -1, decodeString(false, 72, charArrayOf(), 164, 260).intern())
        }
        if (!FieldState.isReady(cardsState) || cardsState.value().isEmpty()) {
            composer.startReplaceableGroup(-562052915)
            AddCardSection.content(lambda, this.onAction, this.onAddCardEvent, composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-562056147)
            val selectedCard = PanAndCvvModel.Companion.empty()
            val validationState = ValidationState.EMPTY
            CardSelectionList.content(this.observer, this.cardsState, FieldState(selectedCard, null, false, validationState, false, 18), FieldState(0L, null, false, null, false, 30), ModuleCheckLambda.INSTANCE, AnnotationCheckLambda.INSTANCE, composer, FieldState.STABILITY shl 9 or ((FieldState.STABILITY or PanAndCvvModel.`$stable`) shl 6 or 0x36040))
            Spacing.section(composer, 0)
            if (!this.insufficientFunds.value() || this.balanceState.isConsumed()) {
                composer.startReplaceableGroup(-562054975)
                val dontAdd = TextResources.string(R.string.rca_choose_card_and_pay, composer, 0)
                val modifier = Sizing.fillWidth(Paddings.padding(UiModifier.EMPTY, Dimens.dp(20.0f), 0.0f, Dimens.dp(20.0f), 0.0f, 10))
                val align = TextAlignment.Companion.center()
                val colors = ThemeAccess.colors(AppTheme.THEME, composer, AppTheme.STABILITY)
                val color = ThemeColors.dispatch(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long
                val style = TextStyles.body()
                TextLabel.content(dontAdd, modifier, color, 0L, null, null, null, 0L, null, TextAlignment.of(align), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-562055313)
                InfoNote.content(null, ro.fenbeto.pay.R.drawable.ic_error, TextResources.string(R.string.rca_insufficient_funds_for_this_card, composer, 0), composer, 0, 1)
                composer.endReplaceableGroup()
            }
            EffectLauncher.launch(this.observer, FlowCollectCoroutine(this.observer, this.cardsState, this.balanceState, this.onAction, this.paymentState, null), composer, 64)
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private const val CHAR_KEY = 661538690
        private val NAME_TABLE = byteArrayOf()

        // Rebuilds an encoded string: shifts each char, maps it through a reflective helper,
        // then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                chars[position] = transformChar(chars[position].code, CHAR_KEY)
                step(state)
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = chars.copyOf(length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    step(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun transformChar(value: Int, key: Int): Char {
            try {
                var method = ReflectionCache.METHODS.get(2055536084)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(lookupName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS.put(2055536084, method)
                }
                return (method as Method).invoke(null, value, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun step(state: CipherState) {
            try {
                var method = ReflectionCache.METHODS.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.METHODS.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table; each byte becomes one char.
        private fun lookupName(start: Short, length: Int, seed: Byte): String {
            var position = 3 - start * 3
            val table = NAME_TABLE
            var index = 0
            val size = 1 - length * 3
            var value = seed * 4 + 122
            val bytes = ByteArray(size)
            val last = size - 1
            bytes[index] = value.toByte()
            while (index != last) {
                position++
                value += table[position]
                index++
                bytes[index] = value.toByte()
            }
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
