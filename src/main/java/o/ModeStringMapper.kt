/*
 * Maps a ModeSource to text by delegating to its asString.
 */
package o

internal object ModeStringMapper : (ModeSource) -> String {
    override fun invoke(source: ModeSource): String = source.asString()
}
