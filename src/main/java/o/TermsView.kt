package o

import shared.BrandText

import domain.CallDispatcher
import android.app.Activity
import android.content.Context

class TermsView(
    context: Context,
    private val finishOnDecline: Boolean,
    private val onAccept: (BrandText) -> Unit,
    private val onDecline: (BrandText) -> Unit
) : BindingView<TermsBinding>(context) {

    init {
        // Starting unaccepted is what attaches the accept and decline handlers.
        setAccepted(false)
    }

    override fun count() = ro.fenbeto.pay.R.layout.dialog_updated_tnc

    fun setAccepted(accepted: Boolean) {
        binding.apply {
            checked = accepted
            button.setOnClickListener { view ->
                ClickTracker.onClickStart(view)
                // The finally block ends click tracking even if closing throws.
                try {
                    onCloseClicked()
                } finally {
                    ClickTracker.onClickEnd()
                }
            }
            when (accepted) {
                true -> {
                    positiveButton(Res.string.acceptTerms)
                    negativeButton(if (finishOnDecline) Res.string.exitApp else Res.string.declineTerms)
                }
                false -> {
                    // Accepting rebinds both buttons without handlers, so onAccept runs once per
                    // unaccepted state.
                    positiveButton(Res.string.acceptTerms) { text ->
                        onAccept(text)
                        setAccepted(true)
                    }
                    negativeButton(
                        if (finishOnDecline) Res.string.exitApp else Res.string.declineTerms
                    ) { text ->
                        when (finishOnDecline) {
                            // The cast throws unless the host context is an Activity;
                            // finishAffinity closes it and the activities below it in its task.
                            true -> (hostContext() as Activity).finishAffinity()
                            false -> {
                                onDecline(text)
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onCloseClicked() {
        // The dialog is dismissed before the dispatch runs.
        dismiss()
        // Indirect calls keyed by fixed numbers.
        val companion = ContextService.Companion
        CallDispatcher.dispatch(
            arrayOf<Any?>(
                (ContextService.Companion.dispatch(
                    arrayOf<Any?>(companion, hostContext()),
                    457363630, -457363630, System.identityHashCode(companion)
                ) as ContextService).onKeyDown()
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
