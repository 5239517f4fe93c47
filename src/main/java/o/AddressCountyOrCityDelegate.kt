/*
 * Shows a county or city name in an AddressDataListItemBinding row and passes the tapped item to
 * the onClick callback given at construction.
 */
package o

import app.pago.rca.domain.models.address.AddressCountyOrCityListItem

class AddressCountyOrCityDelegate(
    private val onClick: (AddressCountyOrCityListItem) -> Unit
) : BindingAdapterDelegate(
    bindingInflater = AddressDataListItemBinding::inflate,
    modelClass = AddressCountyOrCityListItem::class.java,
), UiHelper by UiHelperImpl() {

    override fun bind(
        viewBinding: ItemViewBinding,
        viewModels: AdapterItem,
        frameManager: List<ItemPayload>
    ) {
        viewBinding as AddressDataListItemBinding
        viewModels as AddressCountyOrCityListItem

        viewBinding.adapterListItem.bindView()
        viewBinding.adapterListItemTitle.text = viewModels.name
        viewBinding.adapterListItem.setOnClickListener { view ->
            ClickCallback.onClickEnter(view)
            // The finally block makes onClickExit run even if onClick throws, so each onClickEnter
            // is paired with an exit.
            try {
                onClick(viewModels)
            } finally {
                ClickCallback.onClickExit()
            }
        }
    }
}
