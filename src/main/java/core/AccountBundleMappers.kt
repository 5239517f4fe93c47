@file:JvmName("AccountBundleMappers")

package core

import android.os.Parcelable
import org.parceler.Parcels
import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel
import ro.fenbeto.commons.ui.composables.AccountBundle

/** The account that [this] bundle hands on; missing text fields become empty strings. */
fun AccountBundle.toAccountFrontModel(): AccountFrontModel = AccountFrontModel(
    iban = iban ?: "",
    description = description ?: "",
    currency = currency ?: "",
    number = number ?: "",
    uuid = uuid ?: "",
    balance = balance ?: "",
    listOfAccountCards = Parcels.unwrap<List<Any?>>(customerCard) ?: emptyList(),
    actions = emptyList(),
    accountImage = accountImage,
    alias = alias,
)

/** The account of [this] bundle as the screens draw it (the account composables take [AccountFrontModel]). */
fun AccountBundle.toAccountUiModel(): AccountFrontModel = toAccountFrontModel()

/** The model that [this] parcelable wraps (Parceler). */
fun <T> Parcelable.toParcelable(): T = Parcels.unwrap(this)

/** [this] result holding [data] instead, with the same loading and error state. */
fun <T, R> Resource<T>.withData(data: R): Resource<R> = Resource(data, error, isLoading, message, consumed, isVisible)

/** Whether [this] result holds a value. */
val Resource<*>.hasData: Boolean
    get() = Resource.hasData(this)
