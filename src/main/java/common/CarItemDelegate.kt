/*
 * Fills one car row of a list from a PagoListCar: model, license number, logo, whether the card or
 * the placeholder shows, and a status label and warning label driven by the car's policy. bind
 * takes every value from the item on each call and clears the date label's click listener before
 * its status branch may set a new one, so a recycled row keeps nothing from the previous car. Each
 * click listener wraps its handler in ClickCallback enter/exit calls and passes the item id to a
 * callback given in the constructor. The ViewHelper methods all go to one ViewHelperImpl held by
 * the delegate.
 */
package common

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.rca.domain.models.car.PagoListCar
import app.pago.rca.domain.models.car.PagoPolicy
import app.pago.ui.config.models.PagoColor
import ro.fenbeto.pay.R
import o.ClickCallback

/**
 * Each callback receives the car id. onCarClick also gets the license number, and when it is null,
 * taps on the car card do nothing.
 */
class CarItemDelegate(
    private val onEditClick: (String) -> Unit,
    private val onDateClick: (String) -> Unit,
    private val onCarClick: ((String, String) -> Unit)?
) : BindingItemDelegate<PagoListCar, ListItemCarBinding>(ListItemCarBinding::inflate, PagoListCar::class.java),
    ViewHelper {

    /**
     * One instance per delegate, shared by every bound row and by all the ViewHelper pass-through
     * methods below.
     */
    private val helper = ViewHelperImpl()

    /**
     * Payloads are not read, so each call rebinds the whole row from the item.
     */
    override fun bind(
        holder: ListItemCarBinding,
        item: PagoListCar,
        payloads: List<ItemPayload>
    ) {
        val context = holder.root.context

        holder.root.applyItemStyle()
        applyImageStyle(holder.placeholderView)

        // Both branches set visibility so that a recycled row which showed a model for an earlier
        // car hides it now.
        if (item.model != null) {
            holder.modelText.setText(item.model)
            holder.modelText.visibility = View.VISIBLE
        } else {
            holder.modelText.visibility = View.GONE
        }
        holder.licenseText.setText(item.licenseNumber)

        if (item.logoUrl != null) {
            holder.logoImage.loadUrl(item.logoUrl)
            holder.logoImage.visibility = View.VISIBLE
        } else {
            holder.logoImage.visibility = View.GONE
        }

        // A null config or a false result both show the placeholder and hide the card; only an
        // explicit true shows the card.
        val config = itemConfig()
        if (config?.isActionVisible() == true) {
            holder.placeholderView.visibility = View.GONE
            holder.carCard.visibility = View.VISIBLE
        } else {
            holder.placeholderView.visibility = View.VISIBLE
            holder.carCard.visibility = View.GONE
        }

        // Each click is reported to the click callback before and after it is handled
        holder.carCard.setOnClickListener { view ->
            ClickCallback.onClickEnter(view)
            // The finally block makes sure onClickExit runs even if the callback throws, so enter
            // and exit calls stay paired.
            try {
                notifyCarClick(item)
            } finally {
                ClickCallback.onClickExit()
            }
        }
        // A tap on the row outside the car card reports an edit. A tap on the card reports a car
        // click instead.
        holder.root.setOnClickListener { view ->
            ClickCallback.onClickEnter(view)
            try {
                notifyEditClick(item)
            } finally {
                ClickCallback.onClickExit()
            }
        }
        // Only branches #5 and #6 attach a date listener. Without this reset, a recycled row could
        // keep an earlier car's listener, which reports that car's id.
        holder.dateLabel.setOnClickListener(null)

        // The when takes the first branch that matches, so an incomplete car shows the finalize
        // text whatever its status. For example, an incomplete car with ACTIVE_UNTIL still gets
        // branch #1.
        val insuranceStatus = item.policy?.insuranceStatus
        val dateLabel = holder.dateLabel.apply { visibility = View.VISIBLE }
        when {
            // #1: Car is incomplete
            !item.isComplete -> {
                dateLabel.setStatusStyle(
                    "incompleteState",
                    false
                )
                dateLabel.setText(context.getString(R.string.pago_finalize_complete_data))
            }
            // #2: Active from a start date
            insuranceStatus == PagoPolicy.InsuranceState.ACTIVE_FROM -> {
                dateLabel.setStatusStyle("normalState", false)
                // The formatted start date is put into the format string from resources.
                dateLabel.text = String.format(
                    context.getString(R.string.pago_insurance_starts_on),
                    item.policy.formattedStartDate
                )
            }
            // #3: Active
            insuranceStatus == PagoPolicy.InsuranceState.ACTIVE_UNTIL -> {
                // Expiring today takes priority over the active-until text and switches to the
                // warning style.
                if (item.isPolicyExpirationToday) {
                    dateLabel.setStatusStyle(
                        "warningState",
                        false
                    )
                    dateLabel.setText(context.resources.getText(R.string.pago_expires_today))

                } else {
                    dateLabel.setStatusStyle("normalState", false)
                    dateLabel.text = String.format(
                        context.getString(R.string.pago_active_until),
                        item.policy.formattedExpirationDate
                    )
                }
            }
            // #4: Expired
            insuranceStatus == PagoPolicy.InsuranceState.EXPIRED || insuranceStatus == PagoPolicy.InsuranceState.EXPIRED_PLUS_7 -> {
                // EXPIRED and EXPIRED_PLUS_7 show the same style and the same expired-on text.
                dateLabel.setStatusStyle(
                    "warningState",
                    false
                )
                dateLabel.text = String.format(
                    context.getString(R.string.pago_expired_on),
                    item.policy.formattedExpirationDate
                )
            }
            // #5: Manually added
            insuranceStatus == PagoPolicy.InsuranceState.MANUALLY_ADDED -> {
                // Shows the same active-until text as branch #3, but in the editable style with a
                // date-click listener attached.
                dateLabel.setStatusStyle(
                    "editableState",
                    false
                )
                dateLabel.text = String.format(
                    context.getString(R.string.pago_active_until),
                    item.policy.formattedExpirationDate
                )
                holder.dateLabel.setOnClickListener { view ->
                    ClickCallback.onClickEnter(view)
                    try {
                        notifyDateClick(item)
                    } finally {
                        ClickCallback.onClickExit()
                    }
                }
            }
            // #6: No policy or missing
            insuranceStatus == PagoPolicy.InsuranceState.MISSING || insuranceStatus == null -> {
                // A null status covers a car with no policy, because insuranceStatus is null
                // whenever item.policy is null.
                dateLabel.setStatusStyle(
                    "editableState",
                    false
                )
                dateLabel.setText(context.getString(R.string.pago_add_date))
                holder.dateLabel.setOnClickListener { view ->
                    ClickCallback.onClickEnter(view)
                    try {
                        notifyDateClick(item)
                    } finally {
                        ClickCallback.onClickExit()
                    }
                }
            }
        }

        // Days left warning
        val warningLabel = holder.warningLabel
        // When the warning is not hidden but the remaining days are null, the label is hidden.
        if (item.shouldHideWarningLabel()) {
            warningLabel.visibility = View.GONE
        } else {
            // The count picks the plural form and fills the format. For example, 1 selects the
            // resource's one-day form, formatted with 1.
            item.policyDaysRemaining?.let { daysLeft ->
                val days = daysLeft.toLong()
                warningLabel.visibility = View.VISIBLE
                warningLabel.setStatusStyle("warningState", false)
                warningLabel.text = String.format(
                    context.resources.getQuantityString(R.plurals.pago_policy_days_remaining, days.toInt()),
                    days
                )
            } ?: run { warningLabel.visibility = View.GONE }
        }
    }

    /**
     * The edit callback receives only the car id.
     */
    private fun notifyEditClick(item: PagoListCar) {
        onEditClick(item.id)
    }

    private fun notifyDateClick(item: PagoListCar) {
        onDateClick(item.id)
    }

    /**
     * The safe call makes this a no-op when no car callback was given.
     */
    private fun notifyCarClick(item: PagoListCar) {
        onCarClick?.invoke(item.id, item.licenseNumber)
    }

    override fun setDividerItemDecoration(
        recyclerView: RecyclerView?,
        color: PagoColor?,
        margin: Int
    ) = helper.setDividerItemDecoration(recyclerView, color, margin)

    /**
     * This is not an override. bind uses it to style the placeholder image.
     */
    fun applyImageStyle(view: ImageView?) = helper.styleImage(view)

    override fun hideKeyboard(view: View?) = helper.hideKeyboard(view)

    /**
     * This passes straight to the helper, like the other ViewHelper methods.
     */
    override fun showItems(
        items: List<ScrollableItem>,
        category: ScrollView,
        itemClickListener: Int
    ) = helper.showItems(items, category, itemClickListener)
}
