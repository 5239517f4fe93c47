/*
 * Represents a diff snake as a packed IntArray of startX, startY, endX, endY and a reverse flag.
 * The class wraps the array, while the companion's static functions read the same five slots
 * directly so callers can work on the raw array; toDiagonal turns a snake into the diagonal run it
 * contains and hands that run to a DiagonalSink.
 */
package app

import java.util.Arrays

@InlineMarker
internal class DiffSnake(
    private val data: IntArray
) {

    override fun toString(): String {
        return describe(
            data
        )
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(this.data)
    }

    override fun equals(other: Any?): Boolean {
        return other is DiffSnake &&
            data == other.data
    }

    fun rawData(): IntArray {
        return this.data
    }

    companion object {
        @JvmStatic
        fun startX(packed: IntArray): Int {
            return packed[0]
        }

        @JvmStatic
        fun startY(packed: IntArray): Int {
            return packed[1]
        }

        @JvmStatic
        fun endX(packed: IntArray): Int {
            return packed[2]
        }

        @JvmStatic
        fun endY(packed: IntArray): Int {
            return packed[3]
        }

        @JvmStatic
        fun reverse(packed: IntArray): Boolean {
            // Slot 4 holds the flag as an int; any nonzero value counts as reverse.
            return packed[4] != 0
        }

        @JvmStatic
        fun diagonalSize(packed: IntArray): Int {
            // Length of the matching run is the shorter span, e.g. start (0,0) and end (3,4) give
            // 3.
            return kotlin.math.min(
                endX(packed) - startX(packed),
                endY(packed) - startY(packed)
            )
        }

        /**
         * True when the x and y spans differ, so the box is not square.
         */
        private fun isSkewed(packed: IntArray): Boolean {
            return endY(packed) - startY(packed) !=
                endX(packed) - startX(packed)
        }

        private fun isVerticalSkew(packed: IntArray): Boolean {
            return endY(packed) - startY(packed) >
                endX(packed) - startX(packed)
        }

        @JvmStatic
        fun toDiagonal(
            packed: IntArray,
            sink: DiagonalSink
        ) {
            // For a skewed snake the diagonal skips the extra step: a reverse snake keeps its
            // start point, otherwise a taller box starts one row lower and a wider one one column
            // right. Example: start (2,3), end (5,7), not reverse, spans 3 and 4, gives
            // addDiagonal(2, 4, 3).
            if (isSkewed(packed)) {
                if (reverse(packed)) {
                    sink.addDiagonal(
                        startX(packed),
                        startY(packed),
                        diagonalSize(packed)
                    )
                } else if (isVerticalSkew(packed)) {
                    sink.addDiagonal(
                        startX(packed),
                        startY(packed) + 1,
                        diagonalSize(packed)
                    )
                } else {
                    sink.addDiagonal(
                        startX(packed) + 1,
                        startY(packed),
                        diagonalSize(packed)
                    )
                }
            } else {
                // In a square box the whole span is diagonal, so the x span serves as its length.
                sink.addDiagonal(
                    startX(packed),
                    startY(packed),
                    endX(packed) - startX(packed)
                )
            }
        }

        @JvmStatic
        fun describe(packed: IntArray): String {
            // Produces text such as Snake(2,3,5,7,false).
            return StringBuilder("Snake(").apply {
                append(startX(packed))
                append(',')
                append(startY(packed))
                append(',')
                append(endX(packed))
                append(',')
                append(endY(packed))
                append(',')
                append(reverse(packed))
                append(')')
            }.toString()
        }

        @JvmStatic
        fun hash(packed: IntArray): Int {
            return Arrays.hashCode(packed)
        }

        @JvmStatic
        fun isEqual(
            packed: IntArray,
            other: Any?
        ): Boolean {
            return other is DiffSnake &&
                packed == other.rawData()
        }

        @JvmStatic
        fun wrap(packed: IntArray): IntArray {
            return packed
        }
    }
}
