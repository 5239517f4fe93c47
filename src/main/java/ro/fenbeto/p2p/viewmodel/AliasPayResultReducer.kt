/*
 * Turns the outcome of one alias-payment request into the next TransferAliasPayState. It is a
 * single function object that takes the current state and a Resource result and returns an updated
 * copy. It touches the view model in two places: it emits an effect on success, and it reads the
 * live view state in the fallback error case.
 */
package ro.fenbeto.p2p.viewmodel

import common.AliasPayResult
import common.DialogAction
import common.DialogModel
import common.Resource
import common.TransferAliasPayState
import ro.fenbeto.repository.error.AliasPayException
import ro.fenbeto.repository.error.api.AccountsAliasPayException
import ro.fenbeto.repository.error.api.AliasPayNotFoundException

/**
 * The view model is used only for setEffect and viewState. The branches below are tested in order,
 * so a result that passes the first test never reaches the later ones.
 */
internal class AliasPayResultReducer(private val model: TransferAliasPayViewModel) :
    (TransferAliasPayState, Resource<AliasPayResult>) -> TransferAliasPayState {
    override fun invoke(
        state: TransferAliasPayState,
        result: Resource<AliasPayResult>
    ): TransferAliasPayState = when {
        // the request is still running
        Resource.dispatch(arrayOf<Any?>(result), 954340017, -954340017, System.identityHashCode(result)) as Boolean -> {
            // Only the overlay loader changes here; every other field of the state carries over
            // unchanged through copy.
            state.copy(
                overlayLoader = Resource(false, isLoading = true)
            )
        }

        // the request finished without an error
        !(Resource.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean) -> {
            // The effect is passed as a factory built from the view model and this result, and it
            // is set before the new state is returned.
            model.setEffect(AliasPayEffectFactory(model, result))

            state.copy(
                skeleton = Resource(true),
                overlayLoader = Resource(true, isLoading = false)
            )
        }

        // the request finished with an error
        else -> {
            // A null error matches neither type check and falls to the last branch. The two
            // specific types are tested before AliasPayException, so an error matching both gets
            // the no-alias dialog.
            when (result.error) {
                is AliasPayNotFoundException, is AccountsAliasPayException -> {
                    state.copy(
                        dialog = Resource(
                            DialogModel(
                                aliasName = (state.dialog.data as DialogModel).aliasName,
                                showConfirm = false,
                                showDismiss = true,
                                primaryAction = DialogAction.NO_ALIAS_FOUND
                            )
                        ),
                        isDialogVisible = Resource(true),
                        skeleton = Resource(false),
                        overlayLoader = Resource(
                            !(Resource.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean),
                            isLoading = false
                        )
                    )
                }

                is AliasPayException -> {
                    // Only the error flag and the overlay loader change; the dialog and skeleton
                    // keep their earlier values.
                    state.copy(
                        errorMessage = Resource(true),
                        overlayLoader = Resource(
                            !(Resource.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean),
                            isLoading = false
                        )
                    )
                }

                else -> {
                    // This branch reads the view model's current state, not the state passed in,
                    // and builds the overlay loader from it with loading cleared.
                    val currentState = model.viewState.value
                    state.copy(
                        overlayLoader = (TransferAliasPayState.route(
                            arrayOf<Any?>(currentState), -1231109450, 1231109451, System.identityHashCode(currentState)
                        ) as Resource<Boolean>).copy(isLoading = false)
                    )
                }
            }
        }
    }
}
