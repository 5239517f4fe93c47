/*
 * Turns a BottomSheetModel into a bottom sheet fragment and draws its cells as plain text views.
 * forModel packs the model's items and dismiss flag into the fragment's arguments, and
 * onCreateView reads them back from there, so the sheet is built from its arguments alone. Header
 * cells become bold titles, and custom text cells get their own bold, colour and centring. Any
 * other kind of cell is left out.
 */
package domain

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import app.pago.ui.adapter.models.cells.data.HeaderCellModel
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.config.models.PagoColor
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.BottomSheetModel

/**
 * Shows a [BottomSheetModel] of the Pago screens (the error, warning and success sheets of PagoActivityViewModel):
 * its header and text cells one under the other; the user may dismiss it only when the model allows it.
 */
object BottomSheetPresenter {

    fun forModel(model: BottomSheetModel): CellListBottomSheet = CellListBottomSheet().apply {
        arguments = Bundle().apply {
            putParcelableArrayList(ARG_ITEMS, ArrayList(model.items))
            putBoolean(ARG_SHOW_DISMISS, model.showDismiss)
        }
        // Set here as well as in onCreateView, so the dialog follows the dismiss rule from the
        // start.
        isCancelable = model.showDismiss
    }

    private const val ARG_ITEMS = "items"
    private const val ARG_SHOW_DISMISS = "showDismiss"

    class CellListBottomSheet : BottomSheetDialogFragment() {

        fun show(manager: FragmentManager) = show(manager, CellListBottomSheet::class.java.simpleName)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val args = requireArguments()
            // Taken again from the arguments, so a sheet built only from them still follows the
            // model's dismiss rule.
            isCancelable = args.getBoolean(ARG_SHOW_DISMISS)
            // A missing list reads as empty, which leaves a padded, blank sheet.
            val items = BundleCompat.getParcelableArrayList(args, ARG_ITEMS, BaseCellModel::class.java).orEmpty()
            // Converts dp to pixels. At density 2.0, 16dp gives 32px around the list and 16px
            // above and below each cell.
            val padding = (resources.displayMetrics.density * PADDING_DP).toInt()
            val list = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
            }
            // Cells for which cellView returns null are skipped, so unknown kinds of cell add
            // nothing.
            items.forEach { cell -> cellView(cell, padding)?.let(list::addView) }
            return ScrollView(requireContext()).apply { addView(list) }
        }

        private fun cellView(cell: BaseCellModel, padding: Int): TextView? {
            val view = TextView(requireContext()).apply { setPadding(0, padding / 2, 0, padding / 2) }
            when (cell) {
                is HeaderCellModel -> view.text(cell.title, bold = true)
                is PagoCustomTextModel -> {
                    view.text(cell.text, bold = cell.isBold)
                    cell.textColor.colorOrNull()?.let(view::setTextColor)
                    if (cell.centerText) view.gravity = Gravity.CENTER_HORIZONTAL
                }
                else -> return null
            }
            return view
        }

        private fun TextView.text(value: String?, bold: Boolean) {
            text = value.orEmpty()
            if (bold) setTypeface(typeface, Typeface.BOLD)
        }

        /**
         * A null or empty hex gives null. If reading the colour throws, the text keeps its default
         * colour.
         */
        private fun PagoColor?.colorOrNull(): Int? =
            this?.colorHex?.takeIf { it.isNotEmpty() }?.let { runCatching { color }.getOrNull() }
    }

    private const val PADDING_DP = 16
}
