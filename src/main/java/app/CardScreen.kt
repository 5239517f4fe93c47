package app

/**
 * Every event first goes through super.onEvent, then maps to exactly one branch below, usually a
 * single action.
 */
class CardScreen : BaseScreen() {

    override suspend fun onEvent(event: ScreenContract.Event) {
        // Guard counters shared with the rest of the class; the even branch traps on purpose.
        var seed = branchSeed + 115
        branchState = seed % 128
        if (seed % 2 == 0) {
            val trap = 40 / 0
        }
        seed = branchSeed + 19
        branchState = seed % 128
        super.onEvent(event)
        when (event) {
            is ScreenContract.Event.CloseRequested -> onAction(ScreenOutput.Action.Close)
            is ScreenContract.Event.ValueChanged -> onAction(ScreenOutput.Action.ApplyValue(event.value))
            is ScreenContract.Event.FeedbackRequested -> {
                val companion = Feedback.Companion
                (Feedback.Companion.dispatch(arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)) as Feedback)
                    .configure()
                    .perform(13)
            }
            is ScreenContract.Event.Started -> onAction(ScreenOutput.Action.UpdateStatus(loading = true))
            is ScreenContract.Event.MessageReceived -> {
                val message = event.message
                onAction(ScreenOutput.Action.ShowMessage(true, message))
            }
            is ScreenContract.Event.CardAdded -> {
                val logger = AppLog
                val fourDigitPan = event.card.fourDigitPan
                val prefix = arrayOfNulls<Any>(1)
                decodeChars(42, '\u0000', 925, prefix)
                // Only the four-digit PAN is appended to the decoded prefix.
                val message = StringBuilder((prefix[0] as String).intern()).append(fourDigitPan).toString()
                val tag = arrayOfNulls<Any>(1)
                decodeChars(7, '\u0000', 967, tag)
                logger.log((tag[0] as String).intern(), message)
                onAction(ScreenOutput.Action.UpdateStatus(finished = true))
            }
            is ScreenContract.Event.CardLoaded -> {
                val logger = AppLog
                val fourDigitPan = event.card.fourDigitPan
                val prefix = arrayOfNulls<Any>(1)
                decodeChars(41, '\u25b0', 974, prefix)
                val message = StringBuilder((prefix[0] as String).intern()).append(fourDigitPan).toString()
                val tag = arrayOfNulls<Any>(1)
                decodeChars(7, '\u0000', 967, tag)
                // Indirect calls through the generated dispatch stubs
                AppLog.dispatch(arrayOf<Any?>(logger, (tag[0] as String).intern(), message), 1005920925,
                    -1005920924, System.identityHashCode(logger))
                // The cast throws ClassCastException if the dispatch result is not a String.
                val label = CardRules.dispatch(arrayOf<Any?>(event.card), 1096480039,
                    -1096480036, System.currentTimeMillis().toInt()) as String
                val ready = CardRules.isReady(event.card)
                onAction(ScreenOutput.Action.UpdateNextButton(NextButtonState(label, ready)))
                // The warning appears only when review is needed and the card is not ready; the
                // button above reflects the same readiness check.
                if (CardRules.needsReview(event.card)) {
                    if (!CardRules.isReady(event.card)) {
                        onAction(ScreenOutput.Action.ShowWarning(true))
                    }
                }
                // Both card branches end with finished status, which closes the loading state set
                // by Started.
                onAction(ScreenOutput.Action.UpdateStatus(finished = true))
            }
            is ScreenContract.Event.NextRequested -> onNavigate(ScreenOutput.Navigation.Route.Next)
            is ScreenContract.Event.Failed -> {
                val message = event.message
                // A failure also marks the status finished, so loading ends and the error message
                // is shown.
                onAction(ScreenOutput.Action.UpdateStatus(finished = true, failed = true, errorMessage = message))
            }
            is ScreenContract.Event.ScopeChanged -> {
                val name = event.name
                var scope = ScopeOptions.Scope.ALL
                var parsed: ScopeOptions.Scope? = null
                try {
                    // valueOf matches the exact, case-sensitive constant name, so "all" is not the
                    // same as "ALL".
                    parsed = ScopeOptions.Scope.valueOf(name)
                } catch (e: IllegalArgumentException) {
                    // unknown names fall back to ALL
                }
                if (parsed == null) {
                    val guard = branchSeed + 41
                    branchState = guard % 128
                    if (guard % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                } else {
                    scope = parsed
                }
                onAction(ScreenOutput.Action.ChangeScope(scope))
            }
            is ScreenContract.Event.ResetRequested -> onAction(ScreenOutput.Action.Reset)
        }
    }

    companion object {
        /**
         * These fields are shared by every CardScreen instance; branchState is rewritten on each
         * call and stays in 0..127 only while the sum is non-negative.
         */
        var branchSeed: Int = 0
        var branchState: Int = 0
        private var encodedChars: CharArray? = null
    }
}
