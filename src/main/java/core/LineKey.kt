package core

/**
 * A line a layout can report an offset for. When several children report the same line,
 * [merger] decides the value that is kept.
 */
internal abstract class LineKey(private val merger: (Int, Int) -> Int) {
    fun merge(current: Int, added: Int): Int = merger(current, added)
}
