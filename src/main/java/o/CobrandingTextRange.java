/*
 * Binds a TransactionRange to ExitCode.instance; the package constructor ignores its marker
 * argument.
 */
package o;

public final class CobrandingTextRange extends TransactionRange {
	CobrandingTextRange(final EnterpriseFeaturesCompanion marker) {
		this();
	}
	
	private CobrandingTextRange() {
		super(ExitCode.instance);
	}
}
