/*
 * Sends CountySearch.Back to the screen's action handler when invoked.
 */
package o

internal class WriteActionCallback(
  private val viewModelStore:  CountySearchScreen
) : () -> Unit {

  override fun invoke() {
    viewModelStore.actionHandler().invoke(KidsAction.CountySearch.Back)
  }
}
