/*
 * Handles an activity result by reporting the card's unblock outcome to the screen's event sink.
 * For BlockType.GENERAL, it sends Unblocked with the second element, cast to String, of the view
 * model's unblockResult pair. For any other type, it sends StatusChanged, marking the current card
 * ACTIVE with reason UNKNOWN. The card id comes from the CardState read through the view model's
 * dispatch.
 */
package o

import app.CardSettingsScreen
import core.CardState
import android.app.Activity
import androidx.activity.result.ActivityResult

internal class BlockCardReadResultHandler(
    private val expectedState: BlockType,
    private val mappings: CardSettingsScreen
) : Function1<ActivityResult, Unit> {
    override fun invoke(p1: ActivityResult) {
        onResult(p1)
    }

    public fun onResult(result: ActivityResult) {
        // Any code other than RESULT_OK, such as a cancel, returns without sending an event.
        if (result.resultCode == Activity.RESULT_OK) {
            if (expectedState == BlockType.GENERAL) {
                mappings.eventSink().invoke(
                    CardSettingsEvent.CardResult.Unblocked(((mappings.viewModel() as CardSettingsViewModel).unblockResult().value() as Pair<*, *>).second as String)
                )
            } else {
                val function = mappings.eventSink()
                val screen = mappings
                // The view model and its card state are resolved through the call router.
                val viewModel = CallRouter.route(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as CardSettingsViewModel
                // The StateHolder and CardState casts are checked, so a mismatch throws before the
                // event is built.
                val cardId = ((CardSettingsViewModel.dispatch(arrayOf<Any?>(viewModel), -1869892190, 1869892190, System.identityHashCode(viewModel)) as StateHolder<*>).value() as CardState).cardId()
                function.invoke(
                    CardSettingsEvent.CardResult.StatusChanged(
                        cardId,
                        CardStatus.ACTIVE,
                        StatusReason.UNKNOWN,
                    )
                )
            }
        }
    }
}
