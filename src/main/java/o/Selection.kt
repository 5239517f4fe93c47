package o

/**
 * The state of a text selection.
 */
public data class Selection(
  val start: AnchorInfo,
  val end: AnchorInfo,
  val handlesCrossed: Boolean
)
{
    data class AnchorInfo(
    val direction: Direction,
    val offset: Int,
    val selectableId: Long
  )
}
