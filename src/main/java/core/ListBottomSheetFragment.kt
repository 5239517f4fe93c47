/*
 * A bottom sheet dialog fragment that themes its container, fills a RecyclerView with list items
 * and leaves the remaining content to subclasses. Views are inflated in onCreateView, and
 * onViewCreated then configures the sheet before calling the abstract setupContent. The ViewHelper
 * calls are passed to one DefaultViewHelper instance. showIn and expand let callers open the sheet
 * and force it to its expanded state.
 */
package core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.config.models.PagoColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ro.fenbeto.pay.R

/**
 * Base bottom sheet that shows a list; the message view is hidden when [showCloseButton] is false.
 */
internal abstract class ListBottomSheetFragment(private val showCloseButton: Boolean = true) : BottomSheetDialogFragment(),
    ViewHelper {

    /**
     * Assigned in onCreateView, so reading it earlier, including through setMessage, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListBottomSheetBinding
    /**
     * Receives every ViewHelper call and the theming done by addView.
     */
    private val contentHandler = DefaultViewHelper()
    private val listAdapter = BottomSheetListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ListBottomSheetBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, because the dialog only
        // reads the style when it is built.
        setStyle(STYLE_NO_TITLE, R.style.pago_ui_rounded_bottom_sheet_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and adapter are in place before subclasses run setupContent, so setupContent
        // can use getListAdapter safely.
        setupBottomSheet()
        setupContent()
    }

    private fun setupBottomSheet() {
        val context: Context = requireActivity()
        val linearLayoutManager = LinearLayoutManager(context)

        // BottomSheetDialogFragment builds a BottomSheetDialog by default, which is why this cast
        // works.
        val dialog = dialog as BottomSheetDialog
        dialog.window?.navigationBarColor = UiSettings.current().theme
            .secondaryBackgroundColor.color

        binding.apply {
            addView(container)
            recyclerView.setLayoutManager(linearLayoutManager)
            // The dismiss callback is handed to the generated items, so an item can close the
            // sheet.
            listAdapter.submitItems(
                BottomSheetListItems.create(
                    listAdapter,
                    onDismiss = { dismiss() }
                )
            )
            recyclerView.setAdapter(listAdapter)
            if (!showCloseButton) {
                messageView.visibility = View.GONE
            }
        }

    }

    abstract fun setupContent()

    /**
     * Open so a subclass can change how a view is added; the base version only applies the theme.
     */
    open fun addView(view: View?) = contentHandler.applyTheme(view)

    fun getListAdapter() = listAdapter

    fun setMessage(message: String?) {
        binding.messageView.text = message
    }


    override fun showItems(items: List<ContentItem>, header: ScrollView, delay: Int) =
        contentHandler.showItems(items, header, delay)

    override fun setDividerItemDecoration(view: RecyclerView?, color: PagoColor?, inset: Int) =
        contentHandler.setDividerItemDecoration(view, color, inset)

    override fun hideKeyboard(view: View?) = contentHandler.hideKeyboard(view)

    fun showIn(manager: FragmentManager?) {
        // A null manager returns without showing anything; the fragment tag is empty.
        show(manager ?: return, "")
    }

    /**
     * Call this only while the dialog exists; if dialog is null, the cast throws.
     */
    fun expand() {
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
