/*
 * Adapts a TextDataRepository into a FlowSource of TextData. observe forwards the repository's
 * flow, transform returns its input unchanged, and the initial value is TextData built from an
 * empty string.
 */
package o

import shared.LoadState

import kotlinx.coroutines.flow.Flow

class TextDataSource @CapturePresenterstartLivenessProcessing2 constructor(
  private val source: TextDataRepository
) : FlowSource<TextData>() {
  override fun transform(data: TextData): TextData = data

  override fun initialValue(): TextData = TextData("")

  override fun observe(): Flow<LoadState<TextData>> =
      source.observeTextData()

  companion object {
    init {
      // Reads the repository's static field when this class is initialized.
      TextDataRepository.STABLE
    }
  }
}
