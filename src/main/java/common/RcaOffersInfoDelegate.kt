package common

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.rca.domain.models.rca.ListItemRcaOffersInfoModel
import app.pago.ui.config.models.PagoColor
import ro.fenbeto.pay.R
import o.DateFormatUtils

/**
 * Delegate for rendering RCA offers information item.
 *
 * Shows the active RCA expiration date when there is an active RCA,
 * otherwise the app-or-email info text with that part in bold.
 */
internal class RcaOffersInfoDelegate :
    BindingItemDelegate<ListItemRcaOffersInfoBinding, ListItemRcaOffersInfoModel>(
        ListItemRcaOffersInfoBinding::inflate,
        ListItemRcaOffersInfoModel::class.java
    ),
    ItemViewHelper {

    private val delegate = DefaultItemViewHelper()

    override fun bind(binding: ListItemRcaOffersInfoBinding, item: ListItemRcaOffersInfoModel, payloads: List<ItemPayload>) {
        val context = binding.root.context
        val textView = binding.infoText

        // Configure the view and its info icon
        setupView(textView)
        setupInfoIcon(textView)

        // Build and set description text
        val description = buildDescription(item, context)
        textView.text = description
    }

    /**
     * Configures the view using the shared helper.
     */
    fun setupView(textView: View?) {
        delegate.configureView(textView)
    }

    /**
     * Loads the info icon and sets it on the text view.
     */
    private fun setupInfoIcon(textView: InfoTextView) {
        val context = textView.context
        IconUtils.loadDrawable(
            context,
            IconUtils.iconByName("ic_info"),
            24
        ) { drawable: Drawable ->
            IconUtils.setTextViewIcon(textView, drawable)
        }
    }

    /**
     * Builds description text based on active RCA status.
     * If hasActiveRca: shows active RCA expiration date.
     * Otherwise: shows the app-or-email info text.
     *
     * @param item RCA offers info item data
     * @param context Android context for resources and formatting
     * @return Formatted description text
     */
    private fun buildDescription(item: ListItemRcaOffersInfoModel, context: Context): CharSequence {
        val formatter = DateTextFormatter(context)

        return if (item.hasActiveRca) {
            // Show active RCA expiration date
            val baseText = context.getString(R.string.pago_rca_offers_active_rca)
            val formattedDate = DateFormatUtils.format(
                item.rcaExpirationDate,
                formatter
            )
            String.format(baseText, formattedDate)
        } else {
            // Show app-or-email info
            buildAppOrEmailText(item.appOrEmailText, item.cellInfoText)
        }
    }

    /**
     * Builds the cell info text with the appOrEmail part highlighted in bold.
     *
     * The cell info text is split into the parts before and after appOrEmail.
     */
    private fun buildAppOrEmailText(appOrEmailText: String, cellInfoText: String): CharSequence {
        val spannableBuilder = SpannableStringBuilder()

        // Text before AppOrEmail
        spannableBuilder.append(TextSplitUtils.textBefore(cellInfoText, appOrEmailText))

        // Append appOrEmail with bold formatting
        val appOrEmailStart = spannableBuilder.length
        spannableBuilder.append(appOrEmailText)
        val appOrEmailEnd = spannableBuilder.length

        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            appOrEmailStart,
            appOrEmailEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Text after AppOrEmail
        spannableBuilder.append(TextSplitUtils.textAfter(cellInfoText, appOrEmailText))

        return spannableBuilder
    }

    override fun setDividerItemDecoration(view: RecyclerView?, color: PagoColor?, hasDivider: Int) {
        delegate.setDividerItemDecoration(view, color, hasDivider)
    }

    override fun showItems(
        items: List<DisplayItem>,
        nestedScrollView: ScrollView,
        defaultGridSpanSize: Int
    ) {
        delegate.showItems(items, nestedScrollView, defaultGridSpanSize)
    }

    override fun hideKeyboard(description: View?) {
        delegate.hideKeyboard(description)
    }
}
