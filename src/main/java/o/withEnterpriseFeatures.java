/*
 * Singleton that hands its class and shared instance to
 * VisaTransactionCallback.ActivityViewModelLazyKt at load and answers integer-coded requests. Code
 * 5 yields a CustomFlowRange bound back to this instance.
 */
package o;

public final class withEnterpriseFeatures extends VisaTransactionCallback {
	private int valueD;
	private String label = "";
	private DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA config;

	static final withEnterpriseFeatures instance;
	
	private withEnterpriseFeatures() {
		super();
	}
	
	static {
		instance = new withEnterpriseFeatures();
		VisaTransactionCallback.ActivityViewModelLazyKt(withEnterpriseFeatures.class, withEnterpriseFeatures.instance);
	}

	@Override
	protected final Object RemoteActionCompatParcelizer(int method, Object input, Object extra) {
		Object obj = null;
		
		// Code 1 always returns byte 1 and code 3 passes three empty strings to read. Codes
		// outside 1 and 3 to 6 return null with no side effect.
		switch (method - 1) {
			case 0:
				obj = (byte) 1;
				break;
			case 2:
				Object[] args = new Object[] { "", "", "" };
				obj = this.read(withEnterpriseFeatures.instance, "", args);
				break;
			case 3:
				obj = new withEnterpriseFeatures();
				break;
			case 4:
				obj = new CustomFlowRange(null);
				break;
			case 5:
				obj = withEnterpriseFeatures.instance;
				break;
		}
		
		return obj;
	}
}
