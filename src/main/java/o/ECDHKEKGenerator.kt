/*
 * Exposes a flow of item lists from the injected source, converting each incoming list element by
 * element through BarcodeValidationSuspender_Factory.convert and starting from an empty list
 * before any value arrives.
 */
package o

import common.ResultState

import kotlinx.coroutines.flow.Flow

class ECDHKEKGenerator @Injectable constructor(private val certificate: X509CertificateObject) : FlowMapper<List<CaptureValidationBubblePresenterFactory>, List<MappedItem>>() {
    override fun observeSource(): Flow<ResultState<List<CaptureValidationBubblePresenterFactory>>> =
        certificate.observeItems()

    protected open fun mapItems(list: List<CaptureValidationBubblePresenterFactory>): List<MappedItem> =
            list.map {
                BarcodeValidationSuspender_Factory.convert(it)
            }

    override fun transform(value: List<CaptureValidationBubblePresenterFactory>?): List<MappedItem> =
        mapItems(value!!)

    override fun initialValue(): List<MappedItem> = emptyResult()

    protected open fun emptyResult(): List<MappedItem> = emptyList()
}
