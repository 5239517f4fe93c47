/*
 * Shows a date picker for the active RCA expiration date, forwards each picked date to
 * ActiveRcaViewModel, and publishes the view model's result through the fragment result API. The
 * view model gets the source route, a creation flag and an optional preselected date; its two
 * result flows decide whether the date goes to the activity's fragment manager or to the parent
 * fragment manager.
 */
package domain

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.rca.databinding.FragmentActiveRcaBinding
import app.pago.rca.ui.car.activeRca.ActiveRcaViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

class ActiveRcaFragment : BaseFragment(R.layout.fragment_active_rca) {

    companion object {

        /**
         * Sets the flag true; without arguments the view model receives null for it instead of
         * false.
         */
        fun newInstance(): ActiveRcaFragment {
            return ActiveRcaFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("createdWithFragmentManager", true)
                }
            }
        }

    }

    private val binding: FragmentActiveRcaBinding by viewBinding(FragmentActiveRcaBinding::bind)
    /**
     * The view model is scoped to this fragment, and -1 marks a missing preselected date.
     */
    private val viewModel: ActiveRcaViewModel by viewModel(ownerProducer = { this }) {
        parametersOf(sourceRoute, arguments?.getBoolean("createdWithFragmentManager", false), arguments?.getLong("preselectedDate", -1L))
    }

    override fun initViews() {
        viewModel.setTitle()
        RemoteImages.loadUrl(binding.carImage, "img_car_active_rca")

        binding.expirationDate.setCurrentlyPickedDate(arguments?.getLong("preselectedDate", -1L)) {
            binding.expirationDate.setText(it)
        }

        binding.expirationDate.setAfterDateChangeListener {
            viewModel.updateExpirationDate(it)
        }

        binding.saveButton.setOnClickListener { onSaveClicked(it) }
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // Both flows are collected together only while the fragment is at least STARTED, and
            // collection restarts when it returns there.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.setResultEvent.collectLatest(::saveExpirationDate)
                }

                launch {
                    viewModel.setResultForChildManager.collectLatest(::sendExpirationDateToParent)
                }
            }
        }
    }

    /**
     * Goes to this fragment's parent fragment manager, under the same key as the activity-level
     * result; the value may be null.
     */
    private fun sendExpirationDateToParent(expirationDate: Long?) {
        setFragmentResult("KEY_ACTIVE_RCA_EXPIRATION_DATE", bundleOf("KEY_ACTIVE_RCA_EXPIRATION_DATE" to expirationDate))
    }

    private fun saveExpirationDate(expirationDate: Long) {
        // Does nothing when the fragment has no activity.
        activity?.supportFragmentManager?.setFragmentResult("KEY_ACTIVE_RCA_EXPIRATION_DATE", bundleOf("KEY_ACTIVE_RCA_EXPIRATION_DATE" to expirationDate))
    }

    private fun onSaveClicked(view: View) {
        // The click is reported to the callback before and after it is handled, even when handling throws
        ClickCallback.onClickEnter(view)
        try {
            viewModel.setResult()
        } finally {
            ClickCallback.onClickExit()
        }
    }
}
