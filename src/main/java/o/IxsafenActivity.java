package o;

public interface IxsafenActivity {

	void onNfcData(NfcUploadResult data);

	default void onLoggerResponses(java.util.List<LoggerResponseCompanion> transitions) {

	}

}
