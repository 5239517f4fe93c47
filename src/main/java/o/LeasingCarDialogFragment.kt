/*
 * Shows a leasing question as a dialog with Yes and No radio buttons and hands every user action
 * to LeasingCarDialogViewModel. newInstance stores the subtitle flag in the fragment arguments.
 * onViewReady then wires the listeners and starts collecting the view model's flows. The view
 * model decides when the subtitle appears and when the dialog closes. Closing with a result posts
 * a fragment result under CHECKBOX_TRUTH. Styling and the LeasingCarContract methods are delegated
 * to LeasingCarViewHelper.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.pago.rca.ui.car.leasingCarIntro.LeasingCarDialogViewModel
import app.pago.ui.config.models.PagoColor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LeasingCarDialogFragment : BaseDialogFragment(false), LeasingCarContract {
    private val viewModel = LeasingCarDialogViewModel()
    private val viewHelper = LeasingCarViewHelper()

    companion object {
        private const val HAS_LEASING_INFO_SUBTITLE = "HAS_LEASING_INFO_SUBTITLE"
        // Public because callers register their fragment result listener with this string, which
        // serves as both the request key and the bundle key.
        const val CHECKBOX_TRUTH = "CHECKBOX_TRUTH"

        // The flag goes into arguments, which the framework restores when it recreates the
        // fragment; constructor parameters would be lost.
        fun newInstance(hasLeasingInfoSubtitle: Boolean): LeasingCarDialogFragment {
            val fragment = LeasingCarDialogFragment()
            val bundle = Bundle().apply {
                putBoolean(HAS_LEASING_INFO_SUBTITLE, hasLeasingInfoSubtitle)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LeasingCarDialogBinding

    /**
     * Back press calls dismiss() directly, so it closes the dialog even if it is marked
     * non-cancelable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LeasingCarDialogBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Listeners are set up before collection starts, so the subtitle flag reaches the view model
     * before its flows are observed.
     */
    override fun onViewReady() {
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        ViewUtils.loadImage(binding.carImage, "img_car_leasing")
        styleView(binding.contentView)
        loadLogoImage(binding.closeIcon)
        loadCarImage(binding.closeIcon)
        // Passes null when no arguments were set, so the view model must accept a nullable flag.
        viewModel.handleLeasingInfoSubtitle(arguments?.getBoolean(HAS_LEASING_INFO_SUBTITLE))

        binding.radioYes.run {
            ViewUtils.tintRadioButton(this)
            // Each button sends its checked state together with the answer it stands for, so
            // checking No sends (true, false).
            setOnCheckedChangeListener { _, isChecked ->
                setCheckBoxTruth(isChecked, true)
            }
        }

        binding.radioNo.run {
            ViewUtils.tintRadioButton(this)
            setOnCheckedChangeListener { _, isChecked ->
                setCheckBoxTruth(isChecked, false)
            }
        }

        binding.primaryButton.setOnClickListener {
            viewModel.handlePrimaryBtnTap()
        }

        binding.secondaryButton.setOnClickListener {
            dismiss()
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun setCheckBoxTruth(isChecked: Boolean, truth: Boolean) {
        viewModel.handleCheckBoxTruth(isChecked, truth)
    }

    private fun observeViewModel() {
        // repeatOnLifecycle stops collection on STOPPED and restarts it on STARTED. Each flow gets
        // its own child launch because collect suspends and would block the flows after it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The emitted value is not read; any emission makes the subtitle visible.
                    viewModel.shouldShowSubtitle.collect {
                        binding.subtitle.visibility = View.VISIBLE
                    }
                }

                launch {
                    viewModel.closeDialogWithResult.collectLatest {
                        // The result is posted before dismiss while the fragment is still
                        // attached.
                        sendResult()
                        dismiss()
                    }
                }

                launch {
                    viewModel.closeDialog.collectLatest {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The result carries true for CHECKBOX_TRUTH whichever radio button was checked.
     */
    private fun sendResult() {
        val result = Bundle().apply {
            putBoolean(CHECKBOX_TRUTH, true)
        }
        setFragmentResult(CHECKBOX_TRUTH, result)
    }

    fun loadLogoImage(imgLogo: ImageView?) {
        viewHelper.tintCloseIcon(imgLogo)
    }

    fun loadCarImage(imgCar: ImageView?) {
        viewHelper.alignCloseIconRight(imgCar)
    }

    fun styleView(view: View?) {
        viewHelper.styleView(view)
    }

    /**
     * The contract methods only forward their arguments to viewHelper.
     */
    override fun setDividerItemDecoration(recyclerView: RecyclerView?, color: PagoColor?, spacing: Int) {
        viewHelper.setDividerItemDecoration(recyclerView, color, spacing)
    }

    override fun hideKeyboard(view: View?) {
        viewHelper.hideKeyboard(view)
    }

    override fun showItems(items: List<CarDataProvider>, recyclerView: ScrollView, paddingSpacing: Int) {
        viewHelper.showItems(items, recyclerView, paddingSpacing)
    }
}
