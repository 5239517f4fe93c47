package core

import ro.fenbeto.commons.ui.composables.AccountBundle
import shared.ParcelableConverter

/** Maps the account that the screens hand on to the account with its cards. */
object AccountCardsMapper {

    /** The account of [bundle], field by field, with the cards unwrapped from its parcelable. */
    fun map(bundle: AccountBundle): AccountWithCards = AccountWithCards(
        iban = bundle.iban,
        description = bundle.description,
        currency = bundle.currency,
        number = bundle.number,
        uuid = bundle.uuid,
        balance = bundle.balance,
        cards = ParcelableConverter.unwrap<List<AccountCard>?>(bundle.customerCard).orEmpty(),
        accountImage = bundle.accountImage,
        alias = bundle.alias,
    )
}
