/*
 * Binds a header model into a list row with a title and a logo. It makes the root visible, picks
 * the logo loader from the model's flag, and can zero the bottom padding. Every ViewHelpers method
 * forwards to one private ViewHelperDelegate.
 */
package o

import app.ListItemHeaderWithLogoBinding

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.adapter.models.cells.data.HeaderCellModel
import app.pago.ui.config.models.PagoColor

class HeaderCellDelegate : BindingCellDelegate<HeaderCellModel, ListItemHeaderWithLogoBinding>({ inflater, group, attachToRoot -> ListItemHeaderWithLogoBinding.inflate(inflater, group, attachToRoot) }, HeaderCellModel::class.java), ViewHelpers {
    private val delegate = ViewHelperDelegate()
    // This runs on every bind. Bottom padding is only ever set to 0 here and is never put back, so
    // a recycled root keeps the padding it last had.
    override fun bind(holder: ListItemHeaderWithLogoBinding, item: HeaderCellModel, payloads: List<CellPayload>) {
        with(holder) {
            showView(root)
            title.setText(item.title)
            logo.run {
                // Supplier logos go through loadImageSmall, and any other logo URL goes through
                // loadUrl.
                if (item.hasSupplierLogo) ImageLoaders.loadImageSmall(logo, item.logoUrl)
                else ImageLoaders.loadUrl(logo, item.logoUrl)
            }
            // Left, top and right padding stay as they are, and only the bottom becomes 0.
            if (item.removeBottomPadding) root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 0)
        }
    }

    // This is not an override; bind uses it to make the root visible through the delegate.
    fun showView(view: View?) = delegate.applyToView(view)
    override fun setDividerItemDecoration(recyclerView: RecyclerView?, color: PagoColor?, orientation: Int) = delegate.setDividerItemDecoration(recyclerView, color, orientation)
    override fun hideKeyboard(editTexts: View?) = delegate.hideKeyboard(editTexts)
    override fun showItems(views: List<ScrollItem>, scrollView: ScrollView, offset: Int) = delegate.showItems(views, scrollView, offset)
}
