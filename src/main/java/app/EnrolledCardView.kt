/*
 * Shows one enrolled MatrixHCECard through a data-bound layout and hands user actions back to the
 * host through listeners stored in fields. Setters fill those fields, and both ClickActions, which
 * the layout calls, and the click lambda built in initViews read them at the moment of the click.
 * Icon, name and support checks test RoundUpCards first and only then ask CardDetails. The timer
 * text and toString get their fixed text from decodeString, which rebuilds characters through
 * cached reflective calls.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 * Custom enrolled card view.
 */

class EnrolledCardView :
    BindingView<ViewEnrolledCardBinding> {

    /**
     * These are the usual View constructors, forwarded unchanged to BindingView so the view works
     * both from XML and from code.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) :
        super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * Stays null until setOnHidePanAndCVVListener runs, and while it is null hidePanAndCvv does
     * nothing.
     */
    private var onHidePanAndCvvListener: ((MatrixHCECard) -> Unit)? = null

    /**
     * The initViews lambda reads this field at click time, so a listener set after initViews still
     * gets clicks.
     */
    private var cardClickListener: CardClickListener? = null

    override val cardLayoutId: Int
        get() = R.layout.view_enrolled_card

    interface CardClickListener {
        /**
         * activeCard is binding.card at click time and may be null.
         */
        fun onCardClicked(activeCard: MatrixHCECard?)
    }

    /**
     * Click handlers bound from the card layout.
     */
    inner class ClickActions {
        fun showOptionsToast(v: View) {
            // Only PAYMENT and P2P get their own message; every other cardType value gets the
            // general one.
            val string = when (binding.cardType) {
                CardType.PAYMENT -> context.getString(
                    CardResources.Strings.paymentCardMessage,
                )
                CardType.P2P -> context.getString(
                    CardResources.Strings.p2pCardMessage,
                )
                else -> context.getString(
                    CardResources.Strings.cardMessage,
                )
            }
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
        }

        /**
         * Passes the current card to the hide PAN and CVV listener.
         *
         * @param v The clicked view.
         */
        fun hidePanAndCvv(v: View) {
            val activeCard = binding.card
            // With no bound card, the listener is skipped instead of being given a null.
            if (activeCard != null) {
                onHidePanAndCvvListener?.invoke(activeCard)
            }
        }
    }

    /**
     * Puts the card's current text between two decoded strings; intern() returns the pooled copy
     * of each.
     */
    override fun toString(): String =
        StringBuilder(decodeString(charArrayOf(), 1).intern())
            .append(binding.cardText.text)
            .append(decodeString(charArrayOf(), 1).intern())
            .toString()

    /**
     * Returns the card icon depending on the card scheme.
     *
     * @return The icon drawable.
     */
    fun getCardIcon(card: MatrixHCECard?): Drawable = when {
        // Round-up is tested before scheme, so a round-up card always gets its own icon, whatever
        // its scheme.
        card != null && RoundUpCards.isRoundUpCard(card) -> {
            ResourceProvider.getDrawable(R.drawable.ic_round_up_card)
        }
        // VISA gets one drawable and any other scheme a second; a null card or one without a
        // scheme falls to the third.
        card != null && CardDetails.hasScheme(card) -> when (CardDetails.getScheme(card)) {
            CardScheme.VISA -> ResourceProvider.getDrawable(
                2131230880,
            )
            else -> ResourceProvider.getDrawable(
                2131230879,
            )
        }
        else -> ResourceProvider.getDrawable(
            2131230878,
        )
    }

    fun getCardName(card: MatrixHCECard?): String? {
        // Null and round-up cards both give null, so callers can't tell them apart by the result.
        if (card == null || RoundUpCards.isRoundUpCard(card)) {
            return null
        }
        return CardDetails.getName(card)
    }

    /**
     * A null card counts as supported but a round-up card never does; only the remaining cards ask
     * CardDetails.
     */
    fun isCardSupported(card: MatrixHCECard?): Boolean = when {
        card == null -> true
        RoundUpCards.isRoundUpCard(card) -> false
        else -> CardDetails.isSupported(card)
    }

    fun setPanExpiryDateAndCvv(pan: String?, expDate: String?, cvv: String?) {
        binding.setPan(pan)
        binding.setExpDate(expDate)
        binding.setCvv(cvv)
    }

    /**
     * Splits milliseconds into whole minutes and the seconds left over; for example 125000 ms
     * gives 2 minutes and 125 − 120 = 5 seconds, which fill the decoded format.
     */
    fun setPanAndCvvTimeFrame(timeFrame: Long) = with(binding) {
        setPanTimerFormat(
            String.format(
                decodeString(charArrayOf(), 1).intern(),
                TimeUnit.MILLISECONDS.toMinutes(timeFrame),
                TimeUnit.MILLISECONDS.toSeconds(timeFrame) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeFrame),
                ),
            ),
        )
    }

    fun setOnHidePanAndCVVListener(listener: (MatrixHCECard) -> Unit) {
        onHidePanAndCvvListener = listener
    }

    fun setOnCardClickedListener(listener: CardClickListener) {
        cardClickListener = listener
    }

    /**
     * Both callbacks are optional; the start one runs when the flip animation starts and the end
     * one when it finishes.
     */
    fun flipToNext(onFlipStartCallback: (() -> Unit)?, onFlipEndCallback: (() -> Unit)?) {
        FlipAnimator.getInstance().flip(
            binding.cardFlipper,
            FlipDirection.LEFT_RIGHT,
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    onFlipStartCallback?.invoke()
                }

                override fun onAnimationEnd(animation: Animation) {
                    onFlipEndCallback?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            },
        )
    }

    override fun initViews() {
        // The base setup runs first, before the click wiring below.
        super.initViews()
        val onCardClick: () -> Unit = {
            cardClickListener?.onCardClicked(binding.card)
        }
        // The container and the lambda go in one Any array; the last argument is the current time
        // in milliseconds cut down to Int.
        ViewClickHelper.dispatch(
            arrayOf<Any>(binding.cardContainer, onCardClick),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt(),
        )
    }

    companion object {
        /**
         * Used twice: XORed into the seed given to prepare, and passed on every per-character
         * call.
         */
        private const val STRING_KEY = -3347675928365486975L

        /** Decodes an encrypted string literal. */
        private fun decodeString(chars: CharArray, count: Int): String {
            // The first four buffer characters form a repeating mask and are cut from the result.
            val state = CipherState()
            val buffer = CipherState.prepare(STRING_KEY xor -0x3d9cc8e7288da91cL, chars, count)
            state.position = 4
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each character from index 4 on is XORed with the mask character at position % 4
                // before the transform call.
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                try {
                    // Each Method is looked up once and cached under its int key, so later calls
                    // skip the reflective lookup.
                    var decodeChar = ReflectionCache.methods.get(-1783642377)
                    if (decodeChar == null) {
                        decodeChar = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods.put(-1783642377, decodeChar)
                    }
                    buffer[index] = (decodeChar as Method).invoke(null, mixed, state.offset.toLong(), STRING_KEY) as Char

                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; throwing its
                    // cause passes the real exception up.
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
