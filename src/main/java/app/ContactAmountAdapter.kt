/*
 * Shows one ContactAmountView row per TransactionContact, applies minimum and maximum amount
 * validation rules to each row, and records on each contact whether its amount is within the
 * limits. Limits come from the constructor or setLimits. Both setLimits and onRemoveAll trigger a
 * full rebind through notifyDataSetChanged. The listener is handed to a row only when that row is
 * bound, so rows bound before setOnActionListener get it on their next rebind. The no-argument
 * constructors start both limits at zero, which means no maximum rule.
 */
package app

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal

class ContactAmountAdapter(
    private var minAmount: BigDecimal,
    private var maxAmount: BigDecimal
) : ListAdapterBase() {
    private var listener: OnActionListener? = null
    private var hasMin: Boolean = true

    /**
     * The byte argument is ignored; both limits start at zero.
     */
    constructor(b: Byte) : this(BigDecimal.ZERO, BigDecimal.ZERO)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because every holder comes from createHolder.
        bindHolder(holder as ContactAmountAdapter.AmountViewHolder, i)
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder = createHolder(group)

    fun createHolder(group: ViewGroup): AmountViewHolder = AmountViewHolder(
        ContactAmountView(group.context)
    )

    fun bindHolder(holder: AmountViewHolder, i: Int) {
        // A null item still gets its delete button and validation rules set, but no contact data
        // or validity.
        val contact = itemAt(i) as TransactionContact?
        listener?.let { itemViewListener ->
            (holder.itemView as ContactAmountView).setOnActionListener(itemViewListener)
        }

        (holder.itemView as ContactAmountView).setDeleteButtonVisibility(hasMin)
        (holder.itemView as ContactAmountView).clearValidationRules()
        (holder.itemView as ContactAmountView).setMinAmountValidationRule(MinAmountRule(minAmount))

        // A maximum of zero or less means no upper limit. For example, with max 0 no MaxAmountRule
        // is added.
        if (maxAmount > BigDecimal.ZERO) {
            (holder.itemView as ContactAmountView).setMaxAmountValidationRule(MaxAmountRule(maxAmount))
        }

        contact?.let { doc ->
            doc.setWithinMin(meetsMin(doc.amount()))
            // With no upper limit the contact counts as within the maximum, so validity rests only
            // on the minimum.
            doc.setWithinMax(if (maxAmount > BigDecimal.ZERO) meetsMax(doc.amount()) else true)

            ((holder.itemView as ContactAmountView).binding() as AmountViewBinding)
                .amountField
                .fieldBinding()
                .validIndicator()
                ?.setValid(doc.isWithinMin() && doc.isWithinMax())

            (holder.itemView as ContactAmountView).setTransactionContact(doc)
        }
    }

    fun onRemoveAll() {
        // Nothing here sets hasMin back to true, so delete buttons stay hidden on every later
        // bind.
        hasMin = false
        notifyDataSetChanged()
    }

    fun setLimits(min: BigDecimal, max: BigDecimal) {
        minAmount = min
        maxAmount = max
        notifyDataSetChanged()
    }

    /**
     * The bound is inclusive. With min 10, an amount of 10 passes and 9.99 fails.
     */
    fun meetsMin(decimal: BigDecimal) = minAmount <= decimal

    /**
     * The bound is inclusive. With max 100, an amount of 100 passes.
     */
    fun meetsMax(decimal: BigDecimal) = decimal <= maxAmount

    fun setOnActionListener(actionListener: OnActionListener) {
        listener = actionListener
    }

    inner class AmountViewHolder(task: ContactAmountView) :
        TypedViewHolder<ContactAmountView>(task)

    /**
     * The adapter only passes this listener to each row view; the calls themselves are made by the
     * view.
     */
    interface OnActionListener {
        fun onAdd()
        fun onRemove(contact: TransactionContact)
        fun onSlotChanged(
            str: String,
            contact: TransactionContact
        )

        fun onItemClick(contact: TransactionContact)
    }

    /**
     * Delegates to the byte constructor, so both limits start at zero.
     */
    constructor() : this(0.toByte())
}
