/*
 * On invocation, converts the model's merchant web site through the factory companion's invoke and
 * hands the result to permission.open.
 */
package o

import ro.fenbeto.businessmodel.subscriptions.model.SubscriptionsDetailsCarrierModel

internal class MerchantWebsiteAction(
    private val permission: Permission,
    private val model: SubscriptionsDetailsCarrierModel,
) : Function0<Unit> {
    override fun invoke() {
        permission.open(BackendDocumentValidationsManager_Factory.Companion.invoke(model.merchantWebSite))
    }
}
