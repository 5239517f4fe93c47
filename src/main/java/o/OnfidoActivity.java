/*
 * Implementers must handle NFC upload data, while logger responses are ignored unless they
 * override that method.
 */
package o;

public interface OnfidoActivity {

	void onNfcData(NfcUploadResult data);

	default void onLoggerResponses(java.util.List<LoggerResponseCompanion> transitions) {

	}

}
