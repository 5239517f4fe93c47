/*
 * Shows a list of PDF items supplied by a view model that is created with the "pdf_url" argument.
 * initViews starts the view model's flow, hides both the empty view and the list, and sets up the
 * RecyclerView adapter with a delegate. observeData then appends each item that sendItem emits to
 * the adapter.
 */
package o

import common.PdfListAdapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.rca.databinding.FragmentPdfListBinding
import app.pago.rca.ui.container.PagoRcaActivity
import app.pago.rca.ui.pdf.PDFViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

class PdfListFragment : BaseFragment(R.layout.fragment_pdf_list) {

    private val binding by ViewBindingDelegate(FragmentPdfListBinding::bind)
    private val viewModel: PDFViewModel by viewModel {
        // The parameter is null when the fragment has no arguments or no "pdf_url" key.
        parametersOf(arguments?.getString("pdf_url"))
    }

    private val adapter = PdfListAdapter()

    override fun initViews() {
        viewModel.initFlow()
        binding.emptyView.toGone()
        binding.recyclerView.toGone()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val manager =
                DelegatesBuilder().addDelegate(PdfItemDelegate())
            adapter = this@PdfListFragment.adapter.apply {
                // The delegate manager is built against this same adapter instance and attached to
                // it.
                attach(manager.build(this))
            }
        }

        adapter.items.refresh()

        (activity as PagoRcaActivity).viewModels()
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view drops below that state and starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.sendItem.collect { item ->
                        adapter.items.add(item)
                    }
                }
            }
        }
    }

    companion object
}
