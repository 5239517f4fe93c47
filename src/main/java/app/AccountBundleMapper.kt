/*
 * Converts an AccountBundle into two account models, AccountFrontModel and
 * AccountCardModels.Account, and turns any absent string field into an empty string. Both
 * functions read the same bundle fields, and both build their card lists by passing the bundle's
 * customerCard through fromParcelable.
 */
package app

import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel
import ro.fenbeto.commons.ui.composables.AccountBundle

/**
 * Named arguments map each field, and any null string becomes "". The actions list is always
 * empty, while accountImage and alias pass through unchanged and so may stay null.
 */
fun toAccountFrontModel(accountBundle: AccountBundle): AccountFrontModel = AccountFrontModel(
    iban = accountBundle.iban ?: "",
    description = accountBundle.description ?: "",
    currency = accountBundle.currency ?: "",
    number = accountBundle.number ?: "",
    uuid = accountBundle.uuid ?: "",
    balance = accountBundle.balance ?: "",
    listOfAccountCards = accountBundle.customerCard.fromParcelable(),
    actions = emptyList(),
    accountImage = accountBundle.accountImage,
    alias = accountBundle.alias
)


/**
 * These arguments are positional, so their order must match the Account constructor. Each card's
 * first field takes the dispatch result, with null turned into "".
 */
fun toCustomTranslations(accountBundle: AccountBundle): AccountCardModels.Account {
    return AccountCardModels.Account(
        accountBundle.iban.orEmpty(),
        accountBundle.description.orEmpty(),
        accountBundle.currency.orEmpty(),
        accountBundle.number.orEmpty(),
        accountBundle.uuid.orEmpty(),
        accountBundle.balance.orEmpty(),
        accountBundle.customerCard.fromParcelable().map { model ->
            AccountCardModels.Card(
                (CustomerCardItem.dispatch(
                    arrayOf<Any?>(model), 168772781, -168772781,
                    System.identityHashCode(model)
                ) as String?).orEmpty(),
                model.cardName().orEmpty(),
                model.cardType().orEmpty(),
            )
        },
        emptyList(),
        accountBundle.accountImage,
        accountBundle.alias,
    )
}
