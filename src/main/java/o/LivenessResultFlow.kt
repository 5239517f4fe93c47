/*
 * Turns each module list from impl.observeModules into a boolean wrapped in a DataResult. read
 * builds a chain: CollectFlow feeds upstream items through ModuleCheckCollector, and WriteFlow
 * wraps each boolean via StepWrappingCollector. The flows are cold, so nothing runs until the
 * returned flow is collected.
 */
package o

import common.UseCaseParams

import core.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LivenessResultFlow @CapturePresenterstartLivenessProcessing2 constructor(
    private val digest: HarakaDigest256,
    private val impl: PKCS12BagAttributeCarrierImpl
) : MRZData<Boolean, UseCaseParams, Boolean>() {

    override fun read(param: UseCaseParams): Flow<DataResult<Boolean>> {
        return liveness(param)
    }

    protected fun liveness(result: UseCaseParams): Flow<DataResult<Boolean>> {
        // The param's write() value chooses which modules are observed; each upstream emission
        // produces exactly one downstream boolean.
        val modules: Flow<DataResult<List<BindsModule>>> = impl.observeModules(result.write())
        val flow: Flow<Boolean> = CollectFlow(
            modules,
            this
        )
        return WriteFlow(flow)
    }

    protected fun wrapBoolean(value: Boolean): Boolean {
        return value
    }

    protected fun defaultResult(): Boolean {
        return java.lang.Boolean.FALSE
    }

    override fun wrap(param1: Boolean): Boolean {
        return wrapBoolean(param1)
    }

    /**
     * Supplies false as this use case's default result, while wrap passes values through
     * unchanged.
     */
    override fun write(): Boolean {
        return defaultResult()
    }

    class CollectFlow(
        private val upstream: Flow<DataResult<List<BindsModule>>>,
        private val impl: LivenessResultFlow
    ) : Flow<Boolean> {

        /**
         * Each collection subscribes to upstream anew, so separate collectors trigger separate
         * observeModules streams.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                ModuleCheckCollector(
                    collector,
                    this.impl
                )
            )
        }
    }

    class ModuleCheckCollector(
        private val collector: FlowCollector<Boolean>,
        private val impl: LivenessResultFlow
    ) : FlowCollector<DataResult<List<BindsModule>>> {

        override suspend fun emit(value: DataResult<List<BindsModule>>) {
            // The digest is only consulted when an INCREASE_OVD_LIMIT module is present
            val module = value.data?.firstOrNull {
                (BindsModule.write(arrayOf<Any?>(it), 8204618, -8204618, System.identityHashCode(it)) as ModuleType?) ==
                    ModuleType.INCREASE_OVD_LIMIT
            }
            // A null data list, an empty list or no matching module yields false without calling
            // the digest; otherwise the digest's answer is emitted.
            val enabled = if (module != null) this.impl.digest.setContentHeight() else false

            collector.emit(enabled)
        }
    }

    class WriteFlow(
        private val upstream: Flow<Boolean>
    ) : Flow<DataResult<Boolean>> {
        override suspend fun collect(collector: FlowCollector<DataResult<Boolean>>) {
            upstream.collect(
                StepWrappingCollector(
                    collector
                )
            )
        }
    }

    class StepWrappingCollector(
        private val collector: FlowCollector<DataResult<Boolean>>
    ) : FlowCollector<Boolean> {

        /**
         * Every boolean, true or false, becomes one DataResult carrying that value, with the
         * remaining nullable arguments left null.
         */
        override suspend fun emit(value: Boolean) {
            val step = DataResults.create(
                value,
                null,
                null,
                null,
                null,
                15
            )

            collector.emit(step)
        }
    }
}
