/*
 * Turns the use case's parameters into one transaction form per recipient and sends them all in a
 * single initiation request, returning true once that request's response arrives. buildOperation
 * calls buildForms. For each recipient, buildForms reads params(), fills the initiator identifiers
 * through helper and reflective lookups, sets the amount, fees and formatted phone destination,
 * and collects the forms. params() must therefore be set before buildOperation runs.
 */
package app

import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import java.math.BigDecimal
import java.lang.reflect.Method

class RequestMoneyUseCase @Injected constructor(private val transactionInitiator: TransactionInitiator) :
    BaseUseCase<RequestMoneyParams, Boolean>() {
    override fun buildOperation(): AsyncOperation<Boolean> {
        // The response's content is discarded; any response that is emitted becomes true.
        return transactionInitiator.initTransactions(InitTransactionsRequest(buildForms()))
            .map { _: InitTransactionsResponse -> true }
    }

    // Builds one outbound SMS money request form per recipient.
    private fun buildForms(): ArrayList<InitTransactionForm> {
        val arrayList = ArrayList<InitTransactionForm>()
        // An empty recipient list yields an empty form list, which is still sent in one request.
        for (recipient in params().recipients()) {
            val contactPhoneNumber: String? = recipient.contact().phoneNumber.contactPhoneNumber
            val countryCode: String? = recipient.contact().phoneNumber.countryCode
            InitTransactionForm().apply {
                initiatorCardInstanceUuid =
                    AccountHelper.dispatch(arrayOf<Any?>(this@RequestMoneyUseCase.params().sourceAccount()), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?
                val provider = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getField("ActivityViewModelLazyKt").get(null) as _ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule.InstanceProvider
                val instance = provider.provide()
                val walletAppInstanceId = try {
                    // The Method is cached under a fixed key, so getMethod runs only when the
                    // cache has no entry.
                    var method: Any? = ReflectionCache.methodCache.get(1260456391)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                        ReflectionCache.methodCache.put(1260456391, method)
                    }
                    (method as Method).invoke(instance) as String?
                } catch (e: Throwable) {
                    // The underlying cause is rethrown if there is one, otherwise the caught
                    // throwable itself.
                    throw e.cause ?: e
                }
                initiatorWalletAppInstanceId = walletAppInstanceId
                // Only the initiator side is filled; the accepter identifiers stay null.
                accepterCardInstanceUuid = null
                accepterWalletAppInstanceId = null
                currency = recipient.currency()
                amount = recipient.amount()
                fee = BigDecimal.ZERO
                // The initiator fee is always zero. The counterpart fee is the commission only
                // when the source account charges commission.
                counterpartFee = if (AccountHelper.isCommissionCharged(this@RequestMoneyUseCase.params().sourceAccount())) this@RequestMoneyUseCase.params().paymentInfo().comission else BigDecimal.ZERO
                type = TransactionType.OUTBOUND
                channel = TransactionChannel.SMS
                val formatter = DestinationFormatter.factory.getInstance()
                // A null phone number or country code is passed to the formatter unchanged.
                destination = DestinationFormatter.format(arrayOf<Any?>(formatter, contactPhoneNumber, countryCode),
                    -804990038, 804990040, System.identityHashCode(formatter)) as String?
                initiatorMessage = this@RequestMoneyUseCase.params().paymentInfo().paymentDetails
                scope = TransactionScope.REQUEST_MONEY
                invoiceId = this@RequestMoneyUseCase.params().paymentInfo().invoiceId
            }.let {
                arrayList.add(it)
            }
        }
        // Forms keep the order of the recipients.
        return arrayList
    }
}
