/*
 * Builds the county search top bar and routes its close tap and each query edit to the screen's
 * action handler as CountySearch actions.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

@Composable
fun CountySearchContent(
    viewModelStore:  CountySearchScreen
) {
  val searchHint = ResourceStrings.getString(R.string.bt_pay_kids_select_county_search_hint)
  // Keyed on viewModelStore, so both callbacks keep the same instance across recompositions until
  // a different screen object is passed in.
  val onBackLambda = remember(viewModelStore) {
    { viewModelStore.actionHandler().invoke(KidsAction.CountySearch.Close) }
  }
  val onQueryChangeViewModelActionCallbackLambda = remember(viewModelStore) {
    { newQuery: String -> viewModelStore.actionHandler().invoke(KidsAction.CountySearch.QueryChanged(newQuery)) }
  }
  SearchTopBar(title = R.string.bt_pay_kids_select_county_top_bar_title,
    onNavigationClick = onBackLambda,
    navigationIcon = R.drawable.ic_close,
    searchHint = searchHint,
    onSearchQueryChange = onQueryChangeViewModelActionCallbackLambda)
}
