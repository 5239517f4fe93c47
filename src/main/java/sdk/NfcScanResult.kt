/*
 * Maps a RecipientStatus onto a two-way ResultStatus.
 */
package sdk

fun RecipientStatus.toNfcScanResult(): ResultStatus {
    val status: RecipientStatus =
        this
    return when (status) {
        RecipientStatus.RECIPIENT_SIGNING_COMPLETE -> {
            ResultStatus.SUCCESS
        }

        // A wrong action also counts as success, like completed signing.
        RecipientStatus.RECIPIENT_WRONG_ACTION -> {
            ResultStatus.SUCCESS
        }

        else -> {
            // Every other status yields FAILURE.
            ResultStatus.FAILURE
        }
    }
}
