/*
 * Holds a field's height, width, six measured elements, label progress and single-line flag, and
 * passes them unchanged to OutlinedFieldLayout.place when run as a placement callback.
 */
package o

/** Places the measured elements of the outlined field. */
internal class StateObserverLambda(
        private val height: Int,
        private val width: Int,
        private val leadingElement: PlacedElement,
        private val trailingElement: PlacedElement,
        private val fieldElement: PlacedElement,
        private val labelElement: PlacedElement,
        private val placeholderElement: PlacedElement,
        private val borderElement: PlacedElement,
        private val labelProgress: Float,
        private val singleLine: Boolean,
        private val measureContext: MeasureContext) :
    (PlacedElement.Scope) -> Unit {

  /**
   * Invoking the object simply delegates to write.
   */
  override fun invoke(kt: PlacedElement.Scope) {
    write(kt)
  }

  fun write(kt: PlacedElement.Scope) {
    // measureContext.write() is evaluated on each call rather than at construction; height is
    // passed before width.
    OutlinedFieldLayout.place(
        kt,
        height,
        width,
        leadingElement,
        trailingElement,
        fieldElement,
        labelElement,
        placeholderElement,
        borderElement,
        labelProgress,
        singleLine,
        measureContext.write(),
    )
  }
}
