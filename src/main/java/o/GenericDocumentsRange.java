/*
 * Binds a TransactionRange to withCertificatePinning.instance; the package constructor ignores its
 * marker argument.
 */
package o;

public final class GenericDocumentsRange extends TransactionRange {
	GenericDocumentsRange(final BuilderMarker marker) {
		this();
	}
	
	private GenericDocumentsRange() {
		super(withCertificatePinning.instance);
	}
}
