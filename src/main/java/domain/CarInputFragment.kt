/*
 * Fragment that shows one car-data input field, set up from a parcelable model, and reports text
 * changes and successful validation to its parent as fragment results. newInstance stores the
 * model under a key that the viewModel delegate reads back as a Koin parameter, so the view model
 * gets its model only when the fragment is built through newInstance. initViews wires the text
 * listener. initObservers collects the view model's flows to bind the model, autocomplete list,
 * validation signal and errors. Validation starts in validateInput, from either the keyboard's
 * next action or an outside caller.
 */
package domain

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.rca.databinding.FragmentCarInputBinding
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.ui.car.carTalon.carInput.CarInputViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

class CarInputFragment : BaseFragment(R.layout.fragment_car_input) {

    companion object {

        fun newInstance(carInputDataModel: CarInputDataModel): CarInputFragment {
            return CarInputFragment().apply {
                val bundle = Bundle()
                // This key must match the one read in the viewModel delegate, or parametersOf
                // receives null.
                bundle.putParcelable("CAR_INPUT_DATA_TALON", carInputDataModel)
                arguments = bundle
            }
        }
    }

    private val binding by ViewBindingDelegate(FragmentCarInputBinding::bind)

    private val viewModel: CarInputViewModel by viewModel {
        parametersOf(arguments?.getParcelable<CarInputDataModel>("CAR_INPUT_DATA_TALON"))
    }

    override fun onDestroyView() {
        with(binding.inputField) {
            // Detaches the listener set in initViews before the view and its binding go away.
            setAfterTextChangedListener(null)
        }
        super.onDestroyView()
    }

    override fun initViews() {
        with(binding) {
            setupInputLayout(root)
            with(inputField) {
                setAfterTextChangedListener { textValue ->
                    textValue ?: return@setAfterTextChangedListener

                    // Each change reuses the same request key, so a parent listener receives the
                    // latest text.
                    setFragmentResult(
                        "CAR_INPUT_DATA_TALON_TEXT",
                        bundleOf("CAR_INPUT_DATA_TALON_TEXT" to textValue),
                    )
                }
                observeChanges()
            }
        }
    }

    override fun initObservers() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts on return.
                // collectLatest also cancels the previous block when a newer value arrives.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.inputData.collectLatest {
                            // A null model leaves the field as it is.
                            it?.bindModel()
                        }
                    }
                    launch {
                        viewModel.autocompleteData.collectLatest {
                            binding.inputField.setAutoCompleteAdapter(
                                R.layout.pago_autocomplete_adapter_item,
                                it,
                            )
                        }
                    }
                    launch {
                        viewModel.isFieldValidGoToNexPos.collectLatest {
                            // The emitted value is ignored and the bundle is empty, so only the
                            // emission itself carries meaning.
                            setFragmentResult("CAR_INPUT_DATA_VALIDATED", bundleOf())
                        }
                    }
                    launch {
                        viewModel.showFieldError.collectLatest {
                            showFieldError(it)
                        }
                    }
                }
            }
        }
    }

    //region PRIVATE METHODS

    private fun CarInputDataModel.bindModel() {
        with(binding.inputField) {
            setText(inputValue)
            inputHint?.let {
                setHint(getString(it))
            }
            inputWarning?.let {
                setWarning(getString(it))
            }
            acceptedDigits?.let {
                setAcceptedCharacters(it)
            }
            // Returning true marks the next action as handled after validation runs.
            setImeAction({
                validateInput()
                true
            }, EditorInfo.IME_ACTION_NEXT)
            if (shouldSetAllCaps) {
                setInputType(InputFieldView.InputType.TEXT_ALL_CAPS)
            }
            // If both flags are true, both setInputType calls run, with NUMBER second.
            if (shouldSetNumericKeyboard) {
                setInputType(InputFieldView.InputType.NUMBER)
            }
        }
        inputDescription?.let {
            binding.descriptionText.text = getString(it)
        }
    }

    private fun showFieldError(@StringRes resErrorId: Int) {
        binding.inputField.setErrorRes(resErrorId)
    }

    //endregion

    //region PUBLIC METHODS

    fun validateInput() {
        // Nothing is returned here. The fragment reacts only to what the view model's flows later
        // emit.
        viewModel.validateField(binding.inputField.value)
    }

    fun dismissKeyboard() {
        hideKeyboard(binding.inputField)
    }

    //endregion
}
