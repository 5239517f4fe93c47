package o;

public final class NfcRange extends TransactionRange {
	NfcRange(final withSDKToken marker) {
		this();
	}
	
	private NfcRange() {
		super(withTheme.instance);
	}
}
