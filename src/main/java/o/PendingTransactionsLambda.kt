/*
 * Renders an overview screen's content, picking the layout from the ordinal of an activation
 * status given at construction, together with screen state, a load state, a context and two event
 * callbacks. Calling the object just forwards to Content. Ordinal 1 hands everything to a
 * full-content layout. Ordinal 2 builds a header, a category section, an optional
 * pending-transactions card and an items section from the screen state. Other ordinals draw
 * nothing.
 */
package o

import shared.OnboardingStatus

import shared.LoadState

import app.Content
import android.content.Context
import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

class PendingTransactionsLambda(
   private val `impl`: ActivationStatus,
   private val `clicked`: ScreenState,
   private val `available`: LoadState<OverviewDetails>,
   private val `context`: Context,
   private val `function`: (OverviewEvent.Navigation.Destination) -> Unit,
   private val `function1`: (OverviewEvent.Action) -> Unit,
) {

  @Composable
  operator fun invoke(
    `locked`: ContentScope,
  ) {
    Content(locked)
  }

  @Composable
  fun Content(
    `locked`: ContentScope,
  ) {
    // Branching on ordinal ties each case to the declaration order of ActivationStatus constants,
    // so reordering them changes which branch runs.
    when(impl.ordinal) {
      0 -> {
      }
      1 -> {
        OverviewScreen.FullContent(clicked, available, context, impl, function, function1)
      }
      2 -> {
        // A NOT_ONBOARDED status leaves this branch empty, so no header or sections appear.
        if (clicked.onboardingStatus() != OnboardingStatus.NOT_ONBOARDED) {
          // The overview data is fetched through the state's static dispatcher on every access.
          val affects: String = (ScreenState.dispatch(arrayOf<Any?>(clicked), -1377460047, 1377460047, System.identityHashCode(clicked)) as OverviewData).title()
          val invalidationTracker = (ScreenState.dispatch(arrayOf<Any?>(clicked), -1377460047, 1377460047, System.identityHashCode(clicked)) as OverviewData).value()
          Header.Content(affects, invalidationTracker)
          Spacing.Section()
          val accountName: List<String> = clicked.labels()
          val selectedAccountId: OnboardingStatus = clicked.onboardingStatus()
          OverviewScreen.CategorySection(function, accountName, impl, selectedAccountId)
          val size: Int = clicked.pendingTransactions().size
          // The card shows only when at least one transaction is pending; with 3 pending it shows
          // count 3, and a click navigates to a newly built Destination.
          if (size > 0) {
            val cardTitle: String = TextResources.string(R.string.assetmanagement_pending_transactions_card_title)
            val onCardClick: () -> Unit = {
              function(OverviewEvent.Navigation.Destination())
            }
            CountCard.Content(size,
                R.drawable.ic_pending_transactions, cardTitle, onCardClick)
            Spacing.Item()
          }
          val accountState: List<OverviewItem> = (ScreenState.dispatch(arrayOf<Any?>(clicked), -1377460047, 1377460047, System.identityHashCode(clicked)) as OverviewData).items()
          // An empty item list skips the items section entirely rather than drawing an empty one.
          if (accountState.isNotEmpty()) {
            val selectedAccountId2: OnboardingStatus = clicked.onboardingStatus()
            OverviewScreen.ItemsSection(accountState, impl, selectedAccountId2, function, function1)
          }
        }
      }
      else -> {
      }
    }
  }

}
