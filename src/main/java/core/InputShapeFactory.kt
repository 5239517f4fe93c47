/*
 * Builds an InputShape by reading the model's expected rank, expected shape, moved count and
 * checked count once each and passing them to the constructor in that order.
 */
package core

class InputShapeFactory {
    companion object {
        /**
         * Copies the values of the given model into a new [InputShape].
         */
        @JvmStatic
        fun createInputShape(
            model: ModelShape
        ): InputShape {
            val expectedRank = model.expectedRank()
            val expectedShape = model.expectedShape()
            val movedCount = model.movedCount()
            val checkedCount = model.checkedCount()

            return InputShape(
                expectedRank,
                expectedShape,
                movedCount,
                checkedCount
            )
        }
    }
}
