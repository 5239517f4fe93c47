/*
 * Shows each PDFListModel in a list row by loading the model's bitmap into the row's image view
 * with Glide. The ViewHelpers methods are not implemented here: each one forwards its arguments
 * unchanged to one private ViewHelpersImpl instance.
 */
package common

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.rca.domain.models.PDFListModel
import app.pago.ui.config.models.PagoColor
import com.bumptech.glide.Glide

class PdfListAdapter : BindingListAdapter<ListItemPdfBinding, PDFListModel>(
    inflate@ { inflater, parent, prepare ->
        return@inflate ListItemPdfBinding.inflate(inflater, parent, prepare)
    },
    PDFListModel::class.java
), ViewHelpers {

    private val viewHelpers = ViewHelpersImpl()

    override fun bind(binding: ListItemPdfBinding, model: PDFListModel, selectionTracker: List<AdapterPayload>) {
        // The model holds its bitmap through a weak reference, so get() yields the bitmap only
        // while something else still keeps it strongly reachable.
        Glide.with(binding.imageView)
            .load(model.getWeakReferenceBitmap().get())
            .into(binding.imageView)
    }

    override fun setDividerItemDecoration(view: RecyclerView, pagoColor: PagoColor, orientation: Int) {
        viewHelpers.setDividerItemDecoration(view, pagoColor, orientation)
    }

    override fun hideKeyboard(view: View) {
        viewHelpers.hideKeyboard(view)
    }

    override fun showItems(toFade: List<FadingItem>, toShow: ScrollView, shortAnimationDuration: Int) {
        viewHelpers.showItems(toFade, toShow, shortAnimationDuration)
    }
}
