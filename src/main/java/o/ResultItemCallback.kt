package o

/**
 * Forwards a [ResultItem] to the activity through [HostActivity.dispatch].
 *
 * @property activity The activity that receives the item.
 */
internal class ResultItemCallback(
  private val activity: HostActivity
) : (ResultItem) -> Unit {
  override fun invoke(t: ResultItem) {
    // Passes activity and item in one array; the last argument is the millisecond clock truncated
    // to Int.
    HostActivity.dispatch(
      arrayOf<Any?>(activity, t), -923363157, 923363159,
      System.currentTimeMillis().toInt()
    )
  }
}
