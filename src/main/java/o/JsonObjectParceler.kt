/*
 * Fills a saved-offers calendar list row from a SavedOffersCalendarListItem. It sets the date, a
 * formatted start date and an optional period line, and it makes the container run the item's
 * click listener between ClickTracker enter and exit calls. The CarHooksBinder methods all pass
 * straight through to one ItemPresenter, and bind first hands that presenter the row's container
 * view.
 */
package o

import app.ListItemSavedOffersCalendarBinding

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.config.models.PagoColor
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersCalendarListItem
import ro.fenbeto.pay.R

class JsonObjectParceler : ItemBinderBase<SavedOffersCalendarListItem, ListItemSavedOffersCalendarBinding>(ListItemSavedOffersCalendarBinding::inflate, SavedOffersCalendarListItem::class.java), CarHooksBinder {

    /**
     * A single presenter is shared by every row this binder handles, and each bind replaces the
     * view it holds through attachView.
     */
    private val presenter = ItemPresenter()

    override fun bind(itemView: ListItemSavedOffersCalendarBinding, item: SavedOffersCalendarListItem, items: List<OfferSummary>) {
        val binding = itemView
        val view = item as SavedOffersCalendarListItem
        attachView(binding.container)
        binding.dateText.text = view.date
        val stringResource2 = binding.startDateText
        stringResource2.setText(stringResource2.context.getString(R.string.pago_calendar_offers_start_date, *arrayOf<Any>(view.offersStartDate)))
        val stringResource3 = binding.periodText
        // The period line is shown (0, View.VISIBLE) only for a non-empty period. Otherwise it is
        // set to 8, View.GONE, which removes it from the layout so recycled rows don't keep an old
        // period.
        if (view.period.length > 0) {
            stringResource3.setText(stringResource3.context.getString(R.string.pago_rca_offers_history_calendar_period, *arrayOf<Any>(view.period)))
            stringResource3.setVisibility(0)
        } else {
            stringResource3.setVisibility(8)
        }
        // The listener captures the item from this bind, and rebinding a recycled row replaces it.
        // The finally block makes sure onClickExit runs even when the item's listener throws.
        binding.container.setOnClickListener { view ->
            ClickTracker.onClickEnter(view)
            try {
                invokeClick(item)
            } finally {
                ClickTracker.onClickExit()
            }
        }
    }

    private fun invokeClick(item: SavedOffersCalendarListItem) {
        // An item without a listener makes the click do nothing.
        val clickListener = item.clickListener
        clickListener?.invoke()
    }

    override fun hideKeyboard(view: View) {
        presenter.hideKeyboard(view)
    }

    override fun showItems(items: List<CarData>, s: ScrollView, i: Int) {
        presenter.showItems(items, s, i)
    }

    fun attachView(view: View) {
        presenter.bindView(view)
    }

    override fun setDividerItemDecoration(recyclerView: RecyclerView, dividerColor: PagoColor, marginInSpace: Int) {
        presenter.setDividerItemDecoration(recyclerView, dividerColor, marginInSpace)
    }
}
