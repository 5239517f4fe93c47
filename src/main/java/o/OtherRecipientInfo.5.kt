package o

import androidx.compose.runtime.Composable
import com.telreno.network.error.ErrorException
import ro.fenbeto.pay.R

class OtherRecipientInfo {

    companion object {
        // Rolling counters advanced each time the dialog is composed.
        private var sequenceNumber = 0
        private var savedSequence = 0

        @Composable
        private fun ErrorDialog(
            error: ErrorException?,
            onDismiss: () -> Unit
        ) {
            // All counter values stay within 0..127, since both start at zero and every step is
            // taken mod 128.
            val entryStep = (savedSequence + 89) % 128
            sequenceNumber = entryStep
            if (entryStep % 2 != 0) {

            }
            val errorStep = (savedSequence + 7) % 128
            sequenceNumber = errorStep
            if (errorStep % 2 != 0) {

            }
            val dismissStep = (savedSequence + 53) % 128
            sequenceNumber = dismissStep
            if (dismissStep % 2 != 0) {

            }
            // The alert is always shown; the message falls back to the generic error string when
            // error is null or carries no message.
            BtPayKidsInfoNoteViewModelKeyModule.ErrorAlert(
                show = true,
                onDismiss = { onDismiss() },
                title = originalClasses.stringOf(R.string.oops),
                message = error?.message ?: originalClasses.stringOf(R.string.assetmanagement_generic_error_message),
                buttonText = originalClasses.stringOf(R.string.ok)
            )
            // This builds on dismissStep, so each composition moves savedSequence by 48 mod 128: 0
            // becomes 48, then 96, then 16.
            val exitStep = (sequenceNumber + 123) % 128
            savedSequence = exitStep
            if (exitStep % 2 == 0) {

            }
        }
    }
}
