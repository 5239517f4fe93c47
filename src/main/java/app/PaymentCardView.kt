/*
 * Binds a PaymentCard into the view_payment_card layout: setPaymentCard derives flags from the
 * card's product code, pushes them with the card into the binding, loads its animation JSON and
 * pins the anchor view to the parent's start or end. Comparison strings are kept encoded and
 * rebuilt by decrypt, which passes each char through static methods found by reflection and cached
 * in ReflectionCache.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

class PaymentCardView : BaseBindingView<ViewPaymentCardBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun layoutId(): Int = R.layout.view_payment_card

    fun setPaymentCard(data: PaymentCard?) {
        val cardBinding = binding

        cardBinding.setCard(data)

        // A null card gives false; otherwise the result of PaymentCard.dispatch on the card must
        // be a Boolean or the cast throws.
        binding.setCardEnabled(data?.let { PaymentCard.dispatch(arrayOf<Any?>(it), -1778025149, 1778025154, System.identityHashCode(it)) as Boolean } ?: false)

        binding.setFeatureEnabled(CommonApp.instance().isFeatureEnabled())

        binding.setProductMatched(StringUtils.equals(decrypt(charArrayOf('\ub0ad', '\uad0b', '\u8bb0', '\ue9ad', '\uc663', '\u24d4', '\u0283', '\u7f4b', '\u5d2d', '\ubbf9', '\u984a', '\uf618'), 7603).intern(), data?.product()?.productCode, true))

        // A null card or product gives a null code, which is never in the list, so the flag is
        // false.
        binding.setKnownProduct(data?.product()?.productCode in knownCodes)

        cardBinding.setPrimaryProduct(CardProductCodes.primaryCodes().contains(data?.product()?.productCode))

        cardBinding.setSecondaryProduct(CardProductCodes.secondaryCodes().contains(data?.product()?.productCode))

        // The animation is replaced only when non-empty JSON is present, so a card without one
        // leaves the view's previous animation in place.
        data?.animationJson()?.takeIf { it.isNotEmpty() }?.let {
            binding.animationView.setAnimationFromJson(data?.animationJson()?.let { json -> AnimationJsonConverter.convert(json) }, null)
        }

        // The opposite rule is removed first because the layout params keep rules set for an
        // earlier card; -1 is RelativeLayout.TRUE. The cast throws unless the anchor's params are
        // RelativeLayout.LayoutParams.
        binding.anchorView.layoutParams.apply {
            (this as RelativeLayout.LayoutParams).removeRule(if (alignsToEnd(data?.product()?.productCode)) RelativeLayout.ALIGN_PARENT_START else RelativeLayout.ALIGN_PARENT_END)
            (this as RelativeLayout.LayoutParams).addRule(if (alignsToEnd(data?.product()?.productCode)) RelativeLayout.ALIGN_PARENT_END else RelativeLayout.ALIGN_PARENT_START, -1)
        }
    }

    fun flipToNext() {
        ViewFlipAnimator.flipToNext(ViewFlipAnimator.instance(), binding.viewFlipper, FlipDirection.LEFT_RIGHT)
    }

    private fun alignsToEnd(productCode: String?): Boolean {
        if (productCode == null) return false
        return StringUtils.contains(productCode, decrypt(charArrayOf('\ub0ad', '\u4595', '\u5a84', '\u6fc3'), 62761).intern())
    }

    companion object {
        /**
         * Declared before knownCodes so it already holds its value when the companion's
         * initializer decodes that list.
         */
        private var decryptKey: Long = 8530841607473375541L

        private val knownCodes = listOf(
            decrypt(charArrayOf('\ub0ad', '\u4595', '\u5a84', '\u6fc3'), 62761).intern(),
            decrypt(charArrayOf('\ub0ad', '\u2f24', '\u8fc8', '\u6e15'), 40847).intern(),
            decrypt(charArrayOf('\ub0b6', '\ud8be', '\u60d0', '\u88b1'), 26627).intern(),
            decrypt(charArrayOf('\ub0ad', '\ua213', '\u95f7', '\u88db', '\ufa04'), 4783).intern(),
            decrypt(charArrayOf('\ub0b6', '\u7a50', '\u250c', '\ud078', '\u9b02', '\u4677', '\u7136'), 51949).intern()
        )

        // Decodes an encoded string literal with the help of runtime-loaded methods.
        private fun decrypt(encrypted: CharArray, key: Int): String {
            val state = StringDecryptState()
            state.key = key
            val values = LongArray(encrypted.size)
            state.index = 0
            // The loop ends only because advance moves state.index forward through the reflective
            // method; nothing here increments it.
            while (state.index < encrypted.size) {
                val index = state.index
                val mixed = invokeCached(
                    1402162071, '\ue275', 3643, 40, "c",
                    arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    encrypted[state.index].code, state, state
                ) as Long
                // Each mixed value is XORed with a mask derived from decryptKey, so changing
                // decryptKey changes every string decoded afterwards.
                values[index] = mixed xor (decryptKey xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encrypted.size) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        private fun advance(state: StringDecryptState) {
            invokeCached(-1754542114, '\u951e', 3067, 54, "b", arrayOf(Any::class.java, Any::class.java), state, state)
        }

        // Looks up the static method once, caches it and rethrows the underlying cause of a failed call.
        private fun invokeCached(
            id: Int,
            tag: Char,
            offset: Int,
            length: Int,
            name: String,
            parameterTypes: Array<out Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // Each id stands for one method, so the class load and getMethod lookup run once
                // per id.
                var method: Any? = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = (ReflectionCache.loadClass(tag, offset, length) as Class<*>).getMethod(name, *parameterTypes)
                    ReflectionCache.methods.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke so callers see the
                // exception thrown inside; a failure with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }
    }
}
