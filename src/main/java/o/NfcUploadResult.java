package o;

/**
 * The NFC data that OnfidoActivity.onNfcData receives; no caller reads a member of it.
 */
public final class NfcUploadResult {
}
