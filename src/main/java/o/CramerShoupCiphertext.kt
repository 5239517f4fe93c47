/*
 * Use case whose initial value is an empty ResultMap; execute hands the request's three values to
 * ProcessorHolder's processor, wraps the result with SydeVioRequest.create and turns it into a
 * Flow through CameraStateFlow, while transform returns results unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

class CramerShoupCiphertext @InjectConstructor constructor() : MRZData<SelectionRequest, ResultMap, ResultMap>() {
    protected override fun initialValue(): ResultMap {
        return ResultMap.empty()
    }

    protected override fun execute(selectionRequest: SelectionRequest): Flow<Outcome<ResultMap>> {
        return CameraStateFlow.toFlow(
            SydeVioRequest.create(
                ProcessorHolder.instance.processor().process(
                    selectionRequest.firstValue(),
                    selectionRequest.secondValue(),
                    selectionRequest.thirdValue()
                ),
                null, null, null, null, 15
            )
        )
    }

    protected override fun transform(resultMap: ResultMap): ResultMap {
        return resultMap
    }
}
