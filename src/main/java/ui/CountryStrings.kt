package ui

import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel

/** Events of one row of the country list. */
interface CountryStrings {
    sealed class ItemEvent {
        abstract val item: UpdateUserDataCountryItemModel

        /** The row's main action was taken. */
        data class PrimaryAction(override val item: UpdateUserDataCountryItemModel) : ItemEvent()

        /** The row's second action was taken. */
        data class SecondaryAction(override val item: UpdateUserDataCountryItemModel) : ItemEvent()
    }
}
