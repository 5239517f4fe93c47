/*
 * Runs a four-page onboarding flow in a horizontal pager, with a top bar, page indicator dots and
 * a primary button. The pager state drives everything. Each settled page change is reported to the
 * view model. System back and the top bar's back action both move one page left, or finish the
 * activity on the first page. The button moves one page right until the last page, where it calls
 * the view model's onContinueClicked. Its label depends on a boolean read from the view model's
 * state.
 */
package app

import shared.AppStrings
import o.ScreenScaffold
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

class OnboardingScreen : BaseScreen<OnboardingViewModel, OnboardingContract.State, OnboardingContract.Event, OnboardingContract.Event.Effect>() {
    @Composable
    override fun Content() {
        // The cast assumes the composition's context is an Activity, which finish() needs; any
        // other context type throws ClassCastException here.
        val activity = LocalContext.current as Activity
        val coroutineScope = rememberCoroutineScope()
        // The page list is built anew on each recomposition rather than remembered. The first page
        // carries a subtitle and no list items, while the other three carry an empty subtitle and
        // a list of item strings.
        val onboardingItems = listOf(
            OnboardingPage(R.drawable.onboarding_image_page1, AppStrings.get(R.string.onboarding_first_info_screen_title), AppStrings.get(R.string.onboarding_first_screen_subtitle), "", emptyList()),
            OnboardingPage(R.drawable.onboarding_image_page2, AppStrings.get(R.string.onboarding_second_info_screen_title), "", "", listOf(AppStrings.get(R.string.onboarding_list_one_description_first_item), AppStrings.get(R.string.onboarding_list_one_description_second_item), AppStrings.get(R.string.onboarding_list_one_description_third_item))),
            OnboardingPage(R.drawable.onboarding_image_page3, AppStrings.get(R.string.onboarding_third_info_screen_title), "", "", listOf(AppStrings.get(R.string.onboarding_list_two_description_first_item), AppStrings.get(R.string.onboarding_list_two_description_second_item), AppStrings.get(R.string.onboarding_list_two_description_third_item), AppStrings.get(R.string.onboarding_list_two_description_four_item), AppStrings.get(R.string.onboarding_list_two_description_five_item))),
            OnboardingPage(R.drawable.onboarding_ecran_4_1, AppStrings.get(R.string.onboarding_four_info_screen_title), "", "", listOf(AppStrings.get(R.string.onboarding_list_third_description_first_item), AppStrings.get(R.string.onboarding_list_third_description_second_item), AppStrings.get(R.string.onboarding_list_third_description_third_item), AppStrings.get(R.string.onboarding_list_third_description_four_item)))
        )
        // pageCount feeds the pager, the indicator loop and the last-page check on the button, so
        // adding an entry to the list updates all three.
        val pageCount = onboardingItems.size
        val pagerState = rememberPagerState(pageCount = { pageCount })
        val currentPage = pagerState.currentPage
        // Keyed on currentPage, the effect restarts whenever the settled page changes.
        // onPageChanged therefore runs once per change, including once for page 0 on first
        // composition. The view model is obtained through BaseScreen.invokeMember and cast to
        // OnboardingViewModel.
        LaunchedEffect(currentPage) {
            (BaseScreen.invokeMember(arrayOf<Any?>(this@OnboardingScreen), -1157186570, 1157186579, System.identityHashCode(this@OnboardingScreen)) as BaseViewModel as OnboardingViewModel).onPageChanged(pagerState.currentPage)
        }
        // While this screen is composed, system back is intercepted, so it never skips straight
        // past the earlier pages.
        BackHandler {
            // Steps back through the pages before leaving the screen
            if (pagerState.currentPage > 0) {
                // animateScrollToPage suspends, so it runs in the remembered scope. For example,
                // back on page 2 animates to page 1.
                coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
            } else {
                activity.finish()
            }
        }
        ScreenScaffold(
            topBar = {
                OnboardingTopBar(onBackClick = {
                    if (pagerState.currentPage > 0) {
                        // The same rule as the BackHandler is written out again here, so a change
                        // to back behaviour must be made in both places.
                        coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    } else {
                        activity.finish()
                    }
                })
            },
            content = {
                HorizontalPager(state = pagerState) { page ->
                    OnboardingPageContent(onboardingItems[page])
                }
            },
            bottomBar = {
                Row(
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Example: on page 2 of 4, dots for indices 0 to 3 are drawn and only index 2
                    // is marked current.
                    for (index in 0 until pageCount) {
                        PageIndicatorDot(index == pagerState.currentPage, IndicatorDefaults.style())
                    }
                }
                BottomSpacer()
                val isAccountOpening = (BaseScreen.invokeMember(arrayOf<Any?>(this@OnboardingScreen), -1157186570, 1157186579, System.identityHashCode(this@OnboardingScreen)) as BaseViewModel as OnboardingViewModel).state().value() as Boolean
                PrimaryButton(
                    text = if (isAccountOpening) AppStrings.get(R.string.onboarding_account_opening_button_title) else AppStrings.get(R.string.onboarding_continue_button_title),
                    modifier = Modifier.padding(20.dp),
                    onClick = {
                        if (pagerState.currentPage < pageCount - 1) {
                            // With pageCount 4, pages 0 to 2 advance by one. On page 3 the else
                            // branch calls onContinueClicked instead of scrolling.
                            coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        } else {
                            (BaseScreen.invokeMember(arrayOf<Any?>(this@OnboardingScreen), -1157186570, 1157186579, System.identityHashCode(this@OnboardingScreen)) as BaseViewModel as OnboardingViewModel).onContinueClicked()
                        }
                    }
                )
            },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
}
