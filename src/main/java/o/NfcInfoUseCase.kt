/*
 * Turns an NfcRequest into an NfcInfo and opens a step flow for a FlowRequest. The overrides
 * execute, flow and default each hand off to a protected open method, so a subclass can change the
 * mapping, the flow source or the fallback result without changing the overrides. The injected
 * CardFlowSource is used only by openFlow, which passes it the request's target.
 */
package o

import kotlinx.coroutines.flow.Flow

class NfcInfoUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val source: CardFlowSource
) : FlowUseCase<NfcRequest, FlowRequest, NfcInfo>() {

    override fun execute(data: NfcRequest): NfcInfo {
        return buildResult(data)
    }

    override fun flow(mod: FlowRequest): Flow<NfcStep<NfcRequest>> {
        return openFlow(mod)
    }

    override fun default(): NfcInfo {
        return emptyResult()
    }

    protected open fun buildResult(data: NfcRequest): NfcInfo {
        val label = data.name()
        val serial = data.serial()
        // value is resolved through the request's indirect call dispatcher
        val productionDate = NfcRequest.dispatch(
            arrayOf<Any?>(data), 1545447784, -1545447784, System.identityHashCode(data)
        ) as String
        val productionCount = data.version()
        val status = data.status().toString()
        // Only label, serial, payload, version and algorithm come from the request; every other
        // field gets a fixed empty value, with active true and tampered 0.
        return NfcInfo(
            config = "",
            label = label,
            serial = serial,
            producedAt = "",
            payload = productionDate,
            version = productionCount,
            capacity = "",
            signature = "",
            digest = "",
            algorithm = status,
            claimedAt = emptyList(),
            usages = emptyList(),
            properties = NfcPropertiesRequest.create(),
            metadata = emptyList(),
            encryption = "",
            tampered = 0,
            active = true,
            deliveryInfo = emptyList()
        )
    }

    protected open fun emptyResult(): NfcInfo {
        return NfcInfo.empty()
    }

    protected open fun openFlow(mod: FlowRequest): Flow<NfcStep<NfcRequest>> {
        return source.open(mod.target())
    }
}
