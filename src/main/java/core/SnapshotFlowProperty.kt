package core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SnapshotFlowProperty @InjectionPoint public constructor(
    private val source: DataSource
) : FlowProperty() {

    public override fun transform(value: kotlin.Any?): kotlin.Any? {
        val cast = (value as kotlin.Number).toInt()
        return transformValue(cast)
    }

    protected fun transformValue(value: kotlin.Int): kotlin.Int? {
        return value
    }

    public override fun defaultValue(): kotlin.Any? {
        return initialValue()
    }

    protected fun initialValue(): kotlin.Int? {
        return 0
    }

    // Emits a single state built from the source's current snapshot.
    public override fun values(): Flow<ResultState<kotlin.Int>> {
        return FlowBuilders.build { collector: FlowCollector<ResultState<kotlin.Int>> ->
            val state =
                ResultStates.create(
                    SnapshotMapper.map(source.snapshot()),
                    null, null, null, null, 15
                )
            collector.emit(state)
        }
    }
}
