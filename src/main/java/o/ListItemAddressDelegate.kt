/*
 * Binds a ListItemAddress into a ListItemAddressBinding row and sends user input to the onAction
 * callback with a PossibleAction. Each bind styles the row, edit button and radio button, loads
 * the alias icon, and toggles the invalid-address sign and the full-address text. It then installs
 * listeners: row taps and radio changes report SELECT, and edit taps report EDIT. The radio
 * button's checked state is restored from isSelected before its real listener is attached.
 */
package o

import androidx.core.view.isGone
import app.pago.rca.domain.models.address.ListItemAddress

class ListItemAddressDelegate(
    private val onAction: (ListItemAddress, ListItemAddress.PossibleAction) -> Unit
) : BindingAdapterDelegate(
    bindingInflater = ListItemAddressBinding::inflate,
    modelClass = ListItemAddress::class.java,
),
    UiHelper by UiHelperImpl() {

    override fun bind(
        viewBinding: ItemViewBinding,
        viewModels: AdapterItem,
        frameManager: List<ItemPayload>
    ) {
        viewBinding as ListItemAddressBinding
        viewModels as ListItemAddress

        viewBinding.listItemAddressRow.styleRow()

        viewBinding.listItemAddressEditButton.styleEditButton()

        viewBinding.listItemAddressIcon.loadUrl(url = viewModels.addressAlias?.iconUrl.orEmpty())

        // The warning sign is shown only when the address is not valid.
        viewBinding.listItemAddressInvalidAddressSign.isGone = viewModels.isValid

        viewBinding.listItemAddressName.text = viewModels.addressAlias?.name

        // The full address comes from the model's toString(); an empty result hides the text view
        // instead of showing a blank line.
        if (viewModels.toString().isEmpty()) {
            viewBinding.listItemAddressFullAddress.isGone = true
        } else {
            viewBinding.listItemAddressFullAddress.isGone = false
            viewBinding.listItemAddressFullAddress.text = viewModels.toString()
        }
        viewBinding.listItemAddressRow.setOnClickListener { view ->
            ClickCallback.onClickEnter(view)
            try {
                selectItem(viewModels = viewModels)
            } finally {
                ClickCallback.onClickExit()
            }
        }
        viewBinding.listItemAddressEditButton.setOnClickListener { view ->
            ClickCallback.onClickEnter(view)
            try {
                editItem(viewModels = viewModels)
            } finally {
                ClickCallback.onClickExit()
            }
        }

        viewBinding.listItemAddressRadioBtn.tintRadioButton()
        // no-op listener while the checked state is restored, so no selection is reported
        viewBinding.listItemAddressRadioBtn.setOnCheckedChangeListener { _, _ -> }
        viewBinding.listItemAddressRadioBtn.isChecked = viewModels.isSelected
        // This listener fires on any change, so unchecking the button also reports SELECT.
        viewBinding.listItemAddressRadioBtn.setOnCheckedChangeListener { _, _ ->
            selectItem(viewModels)
        }
    }

    private fun selectItem(viewModels: ListItemAddress) =
        onAction(viewModels, ListItemAddress.PossibleAction.SELECT)

    private fun editItem(viewModels: ListItemAddress) =
        onAction(viewModels, ListItemAddress.PossibleAction.EDIT)
}
