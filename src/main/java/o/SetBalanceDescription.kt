/*
 * Singleton handler that writes the balance content description string into a PayloadHandler
 * through RegularAccessor.
 */
package o

import ro.fenbeto.pay.R

internal object SetBalanceDescription : (PayloadHandler) -> Unit {
    override fun invoke(p: PayloadHandler) = write(p)
    fun write(receiver: PayloadHandler) {
        // The string resource is looked up again on every call instead of being cached.
        RegularAccessor.write(
            receiver,
            DocumentPresenter.getString(R.string.content_description_your_balance_is),
        )
    }
}
