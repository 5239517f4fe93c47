package o;

/**
 * The NFC data that IxsafenActivity.onNfcData receives; no caller reads a member of it.
 */
public final class NfcUploadResult {
}
