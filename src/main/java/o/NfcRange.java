/*
 * Binds a TransactionRange to withTheme.instance; the package constructor ignores its marker
 * argument.
 */
package o;

public final class NfcRange extends TransactionRange {
	NfcRange(final BuilderAccess marker) {
		this();
	}
	
	private NfcRange() {
		super(withTheme.instance);
	}
}
