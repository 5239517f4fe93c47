/*
 * Screen that reacts to each incoming Evidence.Action by its subtype. Most actions become an
 * Evidence.Action.Output that is passed to the output callback, two go through Navigator, and the
 * item, reference, target and id actions get a ScreenRouter built from the screen context and send
 * a RouteRequest. Reload and the IBAN transfer start work in screenScope, and the unlock prompt
 * uses the shared launcher field.
 */
package app

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

class TransferScreen : BaseScreen() {

    /**
     * Passed to showPrompt for UnlockRequired; as a lateinit it must be assigned before that
     * action arrives, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override suspend fun handleEvent(event: Evidence.Action) {
        // The base class sees every event before the subtype branch runs.
        super.onEvent(event)
        when (event) {
            is Evidence.Action.Output -> {
                outputCallback().invoke(event)
            }
            is Evidence.Action.BackPressed -> {
                // An allowed exit emits Exit at once; otherwise the dialog's callback emits the
                // same Exit, so leaving then depends on the user's choice in the dialog.
                if (event.isExitAllowed()) {
                    outputCallback().invoke(
                        Evidence.Action.Output.Exit
                    )
                } else {
                    ConfirmDialog(
                        screenContext(),
                        { outputCallback().invoke(Evidence.Action.Output.Exit) }
                    ).invoke()
                }
            }
            is Evidence.Action.UnlockRequired -> {
                val value = event.value()
                val out = arrayOfNulls<Any>(1)
                // The result comes back through out[0]; the cast below expects a String there and
                // throws ClassCastException if it is anything else.
                decode(33, '\u47b1', 1015, out)
                val key = (out[0] as String).intern()
                // The event value is stored in the arguments under that key before the prompt is
                // shown.
                applyArguments(bundleOf(Pair(key, value)))
                showPrompt(
                    StringProvider.get(R.string.authentication_required),
                    StringProvider.get(R.string.device_unlock_required_desc),
                    launcher = launcher
                )
            }
            is Evidence.Action.OpenDefaultCurrency -> {
                // The currency is always RON here, whatever the event carries; OpenCurrency is the
                // branch that takes the currency from the event.
                outputCallback().invoke(
                    Evidence.Action.Output.CurrencySelection(
                        CurrencyCode.RON
                    )
                )
            }
            is Evidence.Action.OpenAccountTransfer -> {
                outputCallback().invoke(
                    Evidence.Action.Output.AccountTransfer(
                        event.account()
                    )
                )
            }
            is Evidence.Action.OpenCurrency -> {
                outputCallback().invoke(
                    Evidence.Action.Output.CurrencySelection(
                        event.currency()
                    )
                )
            }
            is Evidence.Action.OpenText -> {
                outputCallback().invoke(
                    Evidence.Action.Output.Text(
                        event.text()
                    )
                )
            }
            is Evidence.Action.Reload -> {
                // invokeOnCompletion runs onLoadFinished whether loadData completes normally,
                // throws or is cancelled, so the finish step is never skipped.
                screenScope().launch {
                    loadData()
                }.invokeOnCompletion {
                    onLoadFinished()
                }
            }
            is Evidence.Action.OpenPrimary -> {
                Navigator.navigate(Routes.Destination.Primary)
            }
            is Evidence.Action.OpenSecondary -> {
                Navigator.navigate(Routes.Destination.Secondary)
            }
            is Evidence.Action.OpenItem -> {
                // ACTIVE items are routed directly by their id; any other status first builds a
                // RouteRequest from the router and attaches a keyed id before sending.
                if (event.status() == ItemStatus.ACTIVE) {
                    val companion = ScreenRouter.Companion
                    // Each routing branch below builds its router the same way, from the companion
                    // and the current screen context.
                    val router = ScreenRouter.Companion.dispatchStatic(
                        arrayOf(companion, screenContext()),
                        457363630, -457363630, System.identityHashCode(companion)
                    ) as ScreenRouter
                    RouteRequest.dispatch(
                        arrayOf(router.withId(event.item().id())),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                } else {
                    val companion = ScreenRouter.Companion
                    val router = ScreenRouter.Companion.dispatchStatic(
                        arrayOf(companion, screenContext()),
                        457363630, -457363630, System.identityHashCode(companion)
                    ) as ScreenRouter
                    // Turns the router into a RouteRequest that the inner dispatch below extends
                    // with the key and id.
                    val request = ScreenRouter.dispatch(
                        arrayOf(router),
                        -1846817240, 1846817285, System.identityHashCode(router)
                    ) as RouteRequest
                    val id = event.item().id()
                    val out = arrayOfNulls<Any>(1)
                    decode(24, '\u0000', 1048, out)
                    val key = (out[0] as String).intern()
                    // The inner call adds the key and id pair to the request; the outer call sends
                    // it, using the same arguments as the final dispatch in the ACTIVE path.
                    RouteRequest.dispatch(
                        arrayOf(
                            RouteRequest.dispatch(
                                arrayOf(request, key, id),
                                334151375, -334151374, System.identityHashCode(request)
                            ) as RouteRequest
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }
            }
            is Evidence.Action.OpenReference -> {
                val companion = ScreenRouter.Companion
                val router = ScreenRouter.Companion.dispatchStatic(
                    arrayOf(companion, screenContext()),
                    457363630, -457363630, System.identityHashCode(companion)
                ) as ScreenRouter
                // Only the router setup differs from the id path: the reference is attached
                // instead of an id.
                RouteRequest.dispatch(
                    arrayOf(router.withReference(event.reference())),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is Evidence.Action.OpenTarget -> {
                val companion = ScreenRouter.Companion
                val router = ScreenRouter.Companion.dispatchStatic(
                    arrayOf(companion, screenContext()),
                    457363630, -457363630, System.identityHashCode(companion)
                ) as ScreenRouter
                RouteRequest.dispatch(
                    arrayOf(router.withTarget(event.target())),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is Evidence.Action.OpenById -> {
                val companion = ScreenRouter.Companion
                val router = ScreenRouter.Companion.dispatchStatic(
                    arrayOf(companion, screenContext()),
                    457363630, -457363630, System.identityHashCode(companion)
                ) as ScreenRouter
                RouteRequest.dispatch(
                    arrayOf(router.withId(event.id())),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is Evidence.Action.Idle -> {
                // Nothing to do for this action.
            }
            is Evidence.Action.StartIbanTransfer -> {
                // The request callback hears about the IBAN start first; startTransfer then runs
                // in a coroutine, so handleEvent returns without waiting for it.
                requestCallback().invoke(
                    Evidence.Request.Start(
                        EvidenceType.IBAN_TRANSFER
                    )
                )
                screenScope().launch {
                    startTransfer()
                }
            }
            is Evidence.Action.UpdateState -> {
                // The state carried by the event is rendered directly, with no output or
                // navigation.
                render(event.state())
            }
            else -> {
            }
        }
    }

}
