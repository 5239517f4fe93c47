/*
 * Binds consumption locations to list rows, summarizing each location's unpaid bills into a status
 * line, an optional amount and an action button. onBindViewHolder counts unpaid bills split by
 * hasAmountDue, picks one of three layouts from the two counts, then wires click handlers that
 * pass the row's item to listeners set through the three setters. The listeners are read only when
 * a click happens, so setters may run before or after binding. A private decoder builds the amount
 * format string on each bind by invoking reflectively cached methods that step a shared
 * DecodeState.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.math.BigDecimal

class ConsumptionLocationAdapter : BaseListAdapter<ConsumptionLocation, ConsumptionLocationAdapter.BillViewHolder>() {

    /**
     * Each listener stays null until its setter is called; a click on a row while it is null does
     * nothing.
     */
    private var payListener: ((ConsumptionLocation) -> Unit)? = null
    private var historyListener: ((ConsumptionLocation) -> Unit)? = null
    private var selectListener: ((ConsumptionLocation) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row itself.
        val view = inflater.inflate(R.layout.view_consumption_location, parent, false)

        return BillViewHolder(view)
    }

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        holder.apply {
            // The holder is recycled, so every view touched below is set in each branch to clear
            // values left by an earlier item.
            val policy = items[position]
            binding.nameText.text = policy.name
            binding.addressText.text = policy.address
            binding.setTypeIcon(LocationTypeIcons.Default.iconFor(policy.type))

            // BigDecimal is immutable, so each add result is assigned back to the sum.
            var amountDueSum = BigDecimal.ZERO
            var amountNotDueSum = BigDecimal.ZERO
            var unpaidNotDueBill = 0
            var unpaidDueBill = 0

            // Only a true result fills the counters; otherwise both counts stay zero and the row
            // takes the no-bills branch.
            if (ConsumptionLocation.hasBills(
                    arrayOf<Any>(policy),
                    1245270289,
                    -1245270289,
                    System.identityHashCode(policy)
                ) as Boolean
            ) {
                // The predicate keeps bills not marked paid.
                val sequence =
                    SequenceFilter.filter(
                        policy.bills.asSequence()
                    ) { b: BillModel ->
                        !b.isPaid
                    }
                // Unpaid bills are counted and summed separately by whether they report an amount due
                sequence.iterator().forEach {
                    // A bill whose hasAmountDue() is false goes to unpaidDueBill. Example: two
                    // such bills of 10 and 5 give unpaidDueBill 2 and amountDueSum 15.
                    if (!it.hasAmountDue()) {
                        unpaidDueBill++
                        amountDueSum = amountDueSum.add(it.amountDue)
                    } else {
                        // One bill here is enough to send the row to the else branch, whatever
                        // unpaidDueBill holds.
                        unpaidNotDueBill++
                        amountNotDueSum = amountNotDueSum.add(it.amountDue)
                    }
                }
            }

            when {
                // This branch needs at least one unpaid bill counted here and none counted as
                // not-due. Paid bills do not move the row to another branch.
                unpaidDueBill > 0 && unpaidNotDueBill == 0 -> {
                    // The count is passed twice: once to pick the plural form and once as its
                    // format argument.
                    binding.billsStatusText.text =
                        ResourceProvider.getQuantityString(
                            R.plurals.pago_consumption_location_bills,
                            unpaidDueBill,
                            unpaidDueBill
                        )

                    ViewUtils.setVisible(binding.amountText, true)
                    // The decoded pattern takes the sum and the RON label; with the example above
                    // it shows 15 with that label.
                    binding.amountText.text =
                        decode(charArrayOf('\u5cd2', '\u1f65', '\udb15', '\u9771', '\u5300'), 17377).intern()
                            .format(amountDueSum, CurrencyCode.RON.label)
                    // No action button in this state, so only the icon click can reach a listener.
                    ViewUtils.setVisible(binding.actionButton, false)
                }

                // This branch is reached when no unpaid bills are counted at all.
                unpaidNotDueBill == 0 -> {
                    binding.billsStatusText.text =
                        HtmlText.parse(
                            ResourceProvider.getString(
                                R.string.pago_consumption_location_no_bills
                            )
                        )

                    ViewUtils.setVisible(binding.amountText, false)
                    ViewUtils.setVisible(binding.actionButton, true)
                    // This exact label is what routes the action click to historyListener.
                    binding.actionText.text =
                        ResourceProvider.getString(
                            R.string.pago_consumption_location_see_history
                        )
                }

                else -> {
                    // A null from AmountFormatter becomes an empty string so the plural still gets
                    // all its arguments.
                    binding.billsStatusText.text =
                        HtmlText.parse(
                            ResourceProvider.getQuantityString(
                                R.plurals.pago_consumption_location_restant_bills,
                                unpaidNotDueBill,
                                unpaidNotDueBill,
                                AmountFormatter.format(amountNotDueSum) ?: "",
                                CurrencyCode.RON.label
                            )
                        )

                    ViewUtils.setVisible(binding.amountText, false)
                    ViewUtils.setVisible(binding.actionButton, true)
                    // Showing this label means the action click goes to selectListener.
                    binding.actionText.text =
                        ResourceProvider.getQuantityString(
                            R.plurals.pago_consumption_location_pay_bills,
                            unpaidNotDueBill
                        )
                }
            }

            // The routing depends on the label set in the when branches above: the see-history
            // label calls historyListener, and any other label calls selectListener. Changing
            // either label string changes which listener fires.
            val actionClick: () -> Unit = {
                if (binding.actionText.text == ResourceProvider.getString(R.string.pago_consumption_location_see_history))
                    historyListener?.invoke(policy)
                else
                    selectListener?.invoke(policy)
            }
            // Each bind installs a new lambda capturing the current item, so a recycled holder
            // never reports a previous row's location.
            ViewUtils.setOnClick(
                arrayOf<Any>(binding.actionButton, actionClick),
                -1391037541,
                1391037541,
                System.currentTimeMillis().toInt()
            )

            // The icon click calls payListener in every branch, even when the row shows no unpaid
            // bills.
            val iconClick: () -> Unit = {
                payListener?.invoke(policy)
            }
            ViewUtils.setOnClick(
                arrayOf<Any>(binding.iconButton, iconClick),
                -1391037541,
                1391037541,
                System.currentTimeMillis().toInt()
            )
        }
    }

    fun setSelectListener(listener: (ConsumptionLocation) -> Unit) {
        selectListener = listener
    }

    fun setHistoryListener(listener: (ConsumptionLocation) -> Unit) {
        historyListener = listener
    }

    fun setPayListener(listener: (ConsumptionLocation) -> Unit) {
        payListener = listener
    }

    /**
     * Rows expose their views through the binding of the inflated row layout.
     */
    inner class BillViewHolder(itemView: View) :
        BindingViewHolder<ViewConsumptionLocationBinding>(itemView)

    private companion object {
        /**
         * XORed with a second constant to form the mask applied to every decoded value.
         */
        private const val STRING_SEED = 3375014478393001273L

        // Decodes an obfuscated string with the reflectively loaded decoder steps
        private fun decode(chars: CharArray, key: Int): String {
            // One state object carries the key and the position through both passes and the
            // reflective calls.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val decoded = try {
                    // The looked-up method is cached in DecoderRegistry.methods under a fixed key,
                    // so loading and lookup happen only on the first call.
                    var method: Any? = DecoderRegistry.methods.get(1402162071)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRegistry.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, chars[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method, so the cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                // The first pass stores masked Long values; characters are built only after all
                // positions are done.
                values[index] = decoded xor (STRING_SEED xor -0x11e10fedc38ae632L)
                advance(state)
            }
            // The second pass keeps the low 16 bits of each value as a character.
            val result = CharArray(values.size)
            state.index = 0
            // The loop bound is chars.size, which matches values.size since values was created
            // from it.
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves the decoder state to the next character
        private fun advance(state: DecodeState) {
            try {
                // Same caching scheme as in decode, under its own key.
                var method: Any? = DecoderRegistry.methods.get(-1754542114)
                if (method == null) {
                    method = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    DecoderRegistry.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper like decode does, so a failing step surfaces its
                // own exception.
                throw e.cause ?: e
            }
        }
    }
}
