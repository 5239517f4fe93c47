package app

/** Receives the diagonals that [DiffSnake.toDiagonal] derives from a snake: start x, start y and length. */
interface DiagonalSink {
    fun addDiagonal(x: Int, y: Int, size: Int)
}
