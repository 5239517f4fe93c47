/*
 * Passes the request taken from the params to the step provider and returns its flow directly;
 * input is ignored.
 */
package o

import shared.StepResult

class DataModelFragment @InjectConstructor constructor(
		private val spi: StepProvider
) : MRZData<DataModelFragmentParams, Void>() {

	override fun read(output: DataModelFragmentParams): kotlinx.coroutines.flow.Flow<StepResult<Void>> {
		return spi.provide(produceOutput = output.request())
	}

	override fun consume(input: Void) {}

	override fun write(): Any = Unit
}
