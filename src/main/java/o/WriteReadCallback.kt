/*
 * Forwards its string argument as CountySelected to the screen's action handler when invoked.
 */
package o

internal class WriteReadCallback(
    private val viewModelStore:  CountySearchScreen
) : (String) -> Unit {

  override fun invoke(newQuery: String) {
    viewModelStore.actionHandler().invoke(KidsAction.CountySearch.CountySelected(newQuery))
  }
}
