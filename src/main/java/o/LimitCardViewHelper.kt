/*
 * Helper functions for a LimitCardView: they read and set its initial and current LimitCard, set
 * the input view's title, subtitle and text, and step the current card's balance up or down.
 * increase and decrease read the current amount through LimitCard.dispatch and clamp the new
 * amount. They then pick either a card id or a date string and pass the result to updateValue.
 * updateValue packs its arguments into an array for dispatch, which then runs applyValue or the
 * text update. Balance steps only happen while the input view's check box is checked.
 */
package o

import common.DateUtils

import java.lang.reflect.Method
import java.util.Calendar

object LimitCardViewHelper {
    /**
     * Source bytes for decodeName; each byte read is subtracted from the running byte value.
     */
    private val NAME_DATA = ByteArray(0)
    /**
     * KEY_0 and KEY_2 are xored with XOR_MASK and cut to a char to form round keys in decrypt;
     * KEY_1 and KEY_3 are passed unchanged as the last argument of the reflected call.
     */
    private const val KEY_0 = '\uf787'
    private const val KEY_1 = '\u0df0'
    private const val KEY_2 = '\u1b0c'
    private const val KEY_3 = '\u1f30'
    private const val XOR_MASK = -0x41e128acb50fccf8L

    // Routes a call either to the value update or to the text update, depending on the given codes.
    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, check: Int, seed: Int): Any? {
        // The selector is pure integer arithmetic on the three arguments; updateValue and setText
        // each pass their own fixed code and check pair, with a time-based seed.
        val selector = code * 165 + check * -163 + ((seed.inv() or check).inv() or code) * -328 + (code or seed) * 164 +
            ((code.inv() or check.inv()).inv() or (check.inv() or seed).inv() or (seed.inv() or code or check).inv()) * 164

        // Only a selector of exactly 1 reaches applyValue; every other value falls through to the
        // text branch.
        return when (selector) {
            1 -> applyValue(args)
            else -> {
                // The text branch expects args to hold the view at index 0 and a nullable String
                // at index 1, and casts the input view to LimitInputView.
                val view = args[0] as LimitCardView
                val text = args[1] as String?
                (view.getInputView() as LimitInputView).setText(text)
                null
            }
        }
    }

    // Decodes an encrypted string with a 16-round TEA-like cipher.
    private fun decrypt(data: CharArray, length: Int, out: Array<Any?>) {
        // The state object carries the block index; nothing in this method advances it except the
        // reflected call after each block.
        val state = CipherState()
        val result = CharArray(data.size)
        state.index = 0
        val block = CharArray(2)
        // Characters are read in pairs, so an odd-length array would fail on data[state.index +
        // 1].
        while (state.index < data.size) {
            block[0] = data[state.index]
            block[1] = data[state.index + 1]
            // sum starts at 58224 and drops by 40503 each round, so 16 rounds use 16 different
            // sums.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                // The right half is mixed with the left half's value plus sum, xored with the left
                // half shifted left by 4 plus a round key.
                val mixed = (block[0].code + sum) xor
                    ((block[0].code shl 4) + (KEY_2.code.toLong() xor XOR_MASK).toInt().toChar().code)
                val shifted = block[0].code ushr 5
                try {
                    // The reflected four-int method is looked up once, stored under a fixed key in
                    // RuntimeCache.methods and reused for both halves in every round.
                    var method: Any? = RuntimeCache.methods[1430812162]
                    if (method == null) {
                        method = (RuntimeCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeCache.methods[1430812162] = method
                    }
                    block[1] = (method as Method).invoke(null, right.code, mixed, shifted, KEY_3.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when there is one.
                    throw e.cause ?: e
                }
                val left = block[0]
                val mixedLeft = (block[1].code + sum) xor
                    ((block[1].code shl 4) + (KEY_0.code.toLong() xor XOR_MASK).toInt().toChar().code)
                val shiftedLeft = block[1].code ushr 5
                try {
                    var method: Any? = RuntimeCache.methods[1430812162]
                    if (method == null) {
                        method = (RuntimeCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeCache.methods[1430812162] = method
                    }
                    block[0] = (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, KEY_1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
                round++
            }
            result[state.index] = block[0]
            result[state.index + 1] = block[1]
            // This call receives the state twice; the outer loop only ends if it moves state.index
            // forward.
            try {
                var method: Any? = RuntimeCache.methods[-1313859182]
                if (method == null) {
                    val type = RuntimeCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    RuntimeCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters of the decoded buffer become the output string.
        out[0] = String(result, 0, length)
    }

    @JvmStatic
    fun getInitialValue(hc: LimitCardView): LimitCard? {
        return hc.getMInitialValue()
    }

    @JvmStatic
    fun setInitialValue(hc: LimitCardView, event: LimitCard?) {
        // A null event is ignored, so neither the initial value nor the current value changes.
        if (event == null) {
            return
        }
        hc.setMInitialValue(event)
        // The initial value keeps the event itself, while the current value is set from
        // LimitCard.copyOf(event).
        hc.setMValue(LimitCard.copyOf(event))
    }

    @JvmStatic
    fun setTitle(hc: LimitCardView, value: String?) {
        hc.getInputView().setTitle(value)
    }

    @JvmStatic
    fun setSubtitle(hc: LimitCardView, value: String?) {
        hc.getInputView().setSubtitle(value)
    }

    @JvmStatic
    fun updateValue(
        cardView: LimitCardView,
        amount: Double = cardView.getMValue().let {
            // The default amount is the current card's value as read through LimitCard.dispatch,
            // or 0.0 when there is no current card.
            if (it != null) LimitCard.dispatch(arrayOf<Any?>(it), -1419978534, 1419978537, System.identityHashCode(it)) as Double else 0.0
        },
        value: String? = null,
        resetAmount: Boolean = false
    ) {
        dispatch(arrayOf<Any?>(cardView, amount, value, resetAmount), -1715106887, 1715106888, System.currentTimeMillis().toInt())
    }

    // Stores the amount, capped at the limit, and the date; a null date is only stored when forced.
    private fun applyValue(args: Array<Any?>): Any? {
        val view = args[0] as LimitCardView
        // The amount is read as any Number and widened to Double.
        val amount = (args[1] as Number).toDouble()
        val value = args[2] as String?
        val resetAmount = args[3] as Boolean
        val card = view.getMValue()
        if (card != null) {
            card.setBalance(amount)
            // Capping example: if the value read back is 150 and the limit is 100, the balance is
            // set to 100.
            if ((LimitCard.dispatch(arrayOf<Any?>(card), -1419978534, 1419978537, System.identityHashCode(card)) as Double) > card.getLimit()) {
                card.setBalance(card.getLimit())
            }
            // The card id changes only when a new value is given or resetAmount is true; with null
            // and true the id is set to null.
            if (value != null || resetAmount) {
                card.setCardId(value)
            }
        }
        // The current value is written back even when it is null.
        view.setMValue(card)
        return null
    }

    @JvmStatic
    fun increase(hc: LimitCardView) {
        val card = hc.getMValue()
        // Without a current card the step is 0.
        increase(hc, card?.getStep() ?: 0)
    }

    @JvmStatic
    fun increase(hc: LimitCardView, amount: Int) {
        if ((hc.getInputView() as LimitInputView).checkBox.isChecked()) {
            val card = hc.getMValue()
            if (card != null) {
                val balance = (LimitCard.dispatch(arrayOf<Any?>(card), -1419978534, 1419978537, System.identityHashCode(card)) as Double) + amount
                // Example: current 98, step 5, limit 100 gives a sum of 103 and a new balance of
                // 100.
                val newBalance = if (balance <= card.getLimit()) balance else card.getLimit()
                // With no card id, the update happens only if the unclamped sum fits the limit; in
                // the 103 example nothing changes.
                if (card.getCardId() == null) {
                    if (balance <= card.getLimit()) {
                        val date = Calendar.getInstance()
                        val shifted = DateUtils.shift(date, 1)
                        val pattern = arrayOfNulls<Any>(1)
                        // The date pattern comes from decrypt and is interned before the date is
                        // formatted.
                        decrypt(charArrayOf(), 10, pattern)
                        updateValue(hc, newBalance, DateUtils.format(shifted, (pattern[0] as String).intern()), false)
                    }
                } else {
                    // At a current value of 0.0, the id from the initial value is restored;
                    // otherwise null is passed, so applyValue leaves the id as it is.
                    if ((LimitCard.dispatch(arrayOf<Any?>(card), -1419978534, 1419978537, System.identityHashCode(card)) as Double) == 0.0) {
                        val phoneCard = hc.getMInitialValue()
                        val pinString = phoneCard?.getCardId()
                        updateValue(hc, newBalance, pinString, false)
                    } else {
                        updateValue(hc, newBalance, null, false)
                    }
                }
            }

        }
    }

    @JvmStatic
    fun decrease(hc: LimitCardView) {
        val card = hc.getMValue()
        decrease(hc, card?.getStep() ?: 0)
    }

    @JvmStatic
    fun decrease(hc: LimitCardView, amount: Int) {
        if ((hc.getInputView() as LimitInputView).checkBox.isChecked()) {
            val card = hc.getMValue()
            if (card != null) {
                val balance = (LimitCard.dispatch(arrayOf<Any?>(card), -1419978534, 1419978537, System.identityHashCode(card)) as Double) - amount
                // Example: current 3, step 5 gives -2, which is floored to 0.0.
                val newAmount = if (balance >= 0.0) balance else 0.0

                if (card.getCardId() == null) {
                    // With no card id, a step that would go below zero makes no update at all.
                    if (balance >= 0.0) {
                        val date = Calendar.getInstance()
                        val shifted = DateUtils.shift(date, 1)
                        val pattern = arrayOfNulls<Any>(1)
                        decrypt(charArrayOf(), 10, pattern)
                        updateValue(
                            hc,
                            newAmount,
                            DateUtils.format(shifted, (pattern[0] as String).intern()),
                            false
                        )
                    }

                } else {
                    // resetAmount defaults to false here, so the card id is kept.
                    updateValue(hc, newAmount, null)
                }
            }
        }
    }

    /*
       Returns true if the current value of any of the given views is flagged.
    * */
    @JvmStatic
    fun anyFlagged(limitCard: Array<LimitCardView>): Boolean {
        // Views with a null value count as not flagged, and an empty array gives false.
        return limitCard.map { it.getMValue() }.any { it?.isFlagged() == true }
    }

    @JvmStatic
    fun setText(hc: LimitCardView, value: String?) {
        // The text path only casts the view and the string, so any nullable String is passed
        // straight to LimitInputView.setText.
        dispatch(arrayOf<Any?>(hc, value), -1900408408, 1900408408, System.currentTimeMillis().toInt())
    }

    // Builds a method name from the name data.
    private fun decodeName(lengthSeed: Int, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
        // Example: lengthSeed 2 gives 5 bytes, starting at valueSeed * 3 + 72 and reading data
        // from offsetSeed * 3 + 4.
        var value = valueSeed * 3 + 72
        var offset = offsetSeed * 3 + 4
        val size = lengthSeed * 2 + 1
        val data = NAME_DATA
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            // The loop stops right after writing the last byte, so it reads size - 1 data bytes.
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = data[offset]
            index++
            value += -step
            offset++
        }
    }

}
