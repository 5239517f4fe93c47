/*
 * Binds a TransactionRange to withEnterpriseFeatures.instance, which builds it with a null,
 * ignored marker.
 */
package o;

public final class CustomFlowRange extends TransactionRange {
	CustomFlowRange(final withManualLivenessCapture marker) {
		this();
	}
	
	private CustomFlowRange() {
		super(withEnterpriseFeatures.instance);
	}
}
