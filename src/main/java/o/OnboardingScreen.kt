/*
 * Shows a four-step onboarding pager: a page indicator on top, the step pages in the middle and
 * the buttons at the bottom. The screen's state supplies the current page index and a loading
 * flag. Events pass through onEvent, where the base handling runs first and a Continue event then
 * becomes a request to go to the next screen. Each step's text and image come from localized
 * string and drawable resources and are rebuilt on every composition.
 */
package o

import app.BaseScreen

import common.OnboardingContract
import shared.OnboardingStep

import common.OnboardingState

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import ro.fenbeto.pay.R

class OnboardingScreen : BaseScreen<OnboardingState, OnboardingContract.Event>() {

    /**
     * The superclass sees every event first, including Continue. Only Continue also triggers
     * Navigation.Next, so other events never leave this screen from here.
     */
    override suspend fun onEvent(event: OnboardingContract.Event) {
        super.onEvent(event)
        if (event is OnboardingContract.Event.Continue) {
            onNavigate(OnboardingContract.Event.Navigation.Next)
        }
    }

    @Composable
    override fun Content() {
        // The safe cast gives null when the context is not an Activity. In that case the back
        // press is still consumed but does nothing.
        val activity = LocalContext.current as? Activity
        // Back puts the whole task in the background instead of leaving the onboarding
        BackHandler { activity?.moveTaskToBack(true) }
        // The list's order sets the pager's page order. Only the first step has bullets, and its
        // showBulletNumbers entries match the four bullets by index, so bullets three and four get
        // numbers. The other three steps pass an empty bulletInfo and no bullets.
        val pagerItems = listOf(
            OnboardingStep(
                imageRes = R.drawable.onboarding_step_pager_image1,
                title = localizedString(R.string.onboarding_first_step_screen_title),
                subtitle = localizedString(R.string.onboarding_first_step_screen_subtitle),
                bulletInfo = localizedString(
                    R.string.onboarding_first_step_screen_subtitle_info
                ),
                bullets = listOf(
                    localizedString(R.string.onboarding_first_step_screen_list_info1),
                    localizedString(R.string.onboarding_first_step_screen_list_info2),
                    localizedString(R.string.onboarding_first_step_screen_list_info3),
                    localizedString(R.string.onboarding_first_step_screen_list_info4)
                ),
                showBulletNumbers = listOf(false, false, true, true)
            ),
            OnboardingStep(
                imageRes = R.drawable.onboarding_step_pager_image2,
                title = localizedString(R.string.onboarding_second_step_screen_title),
                subtitle = localizedString(R.string.onboarding_second_step_screen_subtitle),
                bulletInfo = "",
                bullets = emptyList(),
            ),
            OnboardingStep(
                imageRes = R.drawable.onboarding_step_pager_image3,
                title = localizedString(R.string.onboarding_third_step_screen_title),
                subtitle = localizedString(R.string.onboarding_third_step_screen_subtitle),
                bulletInfo = "",
                bullets = emptyList(),
            ),
            OnboardingStep(
                imageRes = R.drawable.onboarding_step_pager_image4,
                title = localizedString(R.string.onboarding_four_step_screen_title),
                subtitle = localizedString(R.string.onboarding_four_step_screen_subtitle),
                bulletInfo = "",
                bullets = emptyList(),
            )
        )
        // Both values are read once per composition. The indicator gets its page index from this
        // state rather than from the pager.
        val currentPage = state.currentPage.value
        val isLoading = state.isLoading.value

        // Content and footer both receive this screen instance, and the indicator gets the same
        // pagerItems list as the pages, so their step counts match.
        OnboardingPager(
            header = { OnboardingPageIndicator(steps = pagerItems, currentPage = currentPage) },
            content = { OnboardingStepPages(screen = this@OnboardingScreen, steps = pagerItems) },
            footer = { OnboardingButtons(screen = this@OnboardingScreen) },
            isLoading = isLoading,
            verticalArrangement = SnapshotApplyConflictException.read.read(),
            horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1(),
        )
    }
}
