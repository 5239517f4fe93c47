/*
 * Exposes the upstream flow of StringValue steps, passes each value through transform unchanged,
 * and returns an empty StringValue from write.
 */
package o

import kotlinx.coroutines.flow.Flow

internal class DisplayMotionFlowProcessorDefaultProvider @Injectable constructor(
  private val upstream: BaseAlgorithmParameterGeneratorSpi
) : getStringCheckDigit<StringValue>() {

  override fun source(): Flow<removeStep<StringValue>> =
    upstream.IconCompatParcelizer()

  override fun write(): StringValue {
    return StringValue("")
  }

  override fun transform(value: StringValue): StringValue {
    return value
  }

}
