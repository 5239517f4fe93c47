/*
 * Binding adapter that sets a transaction, its merchant logo URL and a has-logo flag on the view's
 * binding; a null model or any missing link gives an empty URL and false.
 */
package app

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

object PaymentTransferDetailsBinder {

    @JvmStatic
    fun bindMerchantLogoUrl(
        view: PaymentTransferDetailsView,
        merchantModel: PaymentTransactionModel?
    ) {
        with(view.binding) {
            setTransaction(merchantModel)
            val url = merchantModel?.merchantDetails?.merchantLogo?.url ?: ""
            setMerchantLogoUrl(url)
            setHasMerchantLogo(url.isNotEmpty())
        }
    }
}
