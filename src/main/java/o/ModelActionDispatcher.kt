package o

import common.ConsentItem

// Ignores the passed item and forwards the captured one to the callback.
internal class ModelActionDispatcher(
    private val `$this_with`: (ConsentItem) -> Unit,
    private val model: ConsentItem,
) : Function1<ConsentItem, Unit> {
  /**
   * Every call passes the same captured model, whatever item arrives.
   */
  override operator fun invoke(`value`: ConsentItem) {
    `$this_with`(model)
  }
}
