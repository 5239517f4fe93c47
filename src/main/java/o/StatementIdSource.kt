/*
 * Loads repository state for the current parameters, then maps each load result to a stream that
 * supplies true from AlwaysTrueSupplier.
 */
package o

class StatementIdSource @InjectConstructor constructor(
    private val prepareLatestState: StatementRepository,
) : BaseFaceCaptureTransformation<StatementIdParams, Boolean>() {
    override fun execute(): DataStream<Boolean> =
        prepareLatestState.load(this.parameters()).switchMap { _ -> DataStream.Builders.fromSupplier<Boolean>(DataStream.Companion, AlwaysTrueSupplier) }
}
