/*
 * Assembles a provider model from a provider response and lists of supplier and payment-method
 * entries. The nested provider response is fetched many times through
 * PagoProviderResponse.dispatch, always with the same arguments. Its result code, result message
 * and encryption flag feed the eligible-debtor field, the location context and the returned model.
 * Separate mappers build the debtor details, the provider model and the bill locations, and a
 * dispatch on the nested response supplies the provider key.
 */
package core

import ro.fenbeto.feature_pago.model.PagoProviderModel
import ro.fenbeto.feature_pago.model.ProviderLocationModel
import ro.fenbeto.feature_pago.model.ProviderModel

object PagoProviderMapper {

    @JvmStatic
    fun buildPagoProvider(
        output: PagoProviderResponse,
        opSuppliersProvider: List<OpSupplierEntry>,
        opPaymentMethodProvider: List<OpPaymentMethodEntry>
    ): PagoProviderModel {

        // A missing result code becomes an empty string here. The location context below receives
        // the raw result code, which may be null.
        val eligibleDebtor = (PagoProviderResponse.dispatch(
            arrayOf<Any?>(output), -575586808, 575586808, System.identityHashCode(output)
        ) as ProviderResponse).resultCode ?: ""
        val persoanaFizica = ProviderDetailsMapper.map(output.debtor)
        val mainIdentification = output.mainIdentification
        val role = output.role
        val debtorName = output.debtorName
        val isAvailable = output.isAvailable
        val providerModel: ProviderModel = ProviderModelMapper.toProviderModel(
            PagoProviderResponse.dispatch(
                arrayOf<Any?>(output), -575586808, 575586808, System.identityHashCode(output)
            ) as ProviderResponse
        )
        // The bill locations combine the organization with the supplier and payment-method
        // entries. The context bundles the nested response's code, message and encryption flag
        // with the debtor name, role, reference and options.
        val bills: List<ProviderLocationModel> = ProviderLocationMapper.toProviderLocationModels(
            output.organization,
            opSuppliersProvider,
            opPaymentMethodProvider,
            ProviderLocationContext(
                (PagoProviderResponse.dispatch(
                    arrayOf<Any?>(output), -575586808, 575586808, System.identityHashCode(output)
                ) as ProviderResponse).resultCode,
                output.debtorName,
                output.role,
                output.reference,
                (PagoProviderResponse.dispatch(
                    arrayOf<Any?>(output), -575586808, 575586808, System.identityHashCode(output)
                ) as ProviderResponse).resultMessage,
                (PagoProviderResponse.dispatch(
                    arrayOf<Any?>(output), -575586808, 575586808, System.identityHashCode(output)
                ) as ProviderResponse).isEncrypted,
                output.options
            )
        )
        val options = output.options
        val reference = output.reference
        val isEncrypted = (PagoProviderResponse.dispatch(
            arrayOf<Any?>(output), -575586808, 575586808, System.identityHashCode(output)
        ) as ProviderResponse).isEncrypted
        val provider = PagoProviderResponse.dispatch(
            arrayOf<Any?>(output), -575586808, 575586808, System.identityHashCode(output)
        ) as ProviderResponse
        // The key is cast to a non-null String, so a null result from this dispatch throws instead
        // of passing null on.
        val providerKey = ProviderResponse.dispatch(
            arrayOf<Any?>(provider), -1264389390, 1264389390, System.identityHashCode(provider)
        ) as String
        // isEncrypted here and the encryption flag in the location context come from separate
        // dispatch calls on the same response.
        return PagoProviderModel(
            eligibleDebtor,
            persoanaFizica,
            mainIdentification,
            role,
            debtorName,
            isAvailable,
            providerModel,
            bills,
            options,
            reference,
            isEncrypted,
            providerKey
        )
    }
}
