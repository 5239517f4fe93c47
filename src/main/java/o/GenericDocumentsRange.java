package o;

public final class GenericDocumentsRange extends TransactionRange {
	GenericDocumentsRange(final exitWhenSentToBackground marker) {
		this();
	}
	
	private GenericDocumentsRange() {
		super(withCertificatePinning.instance);
	}
}
