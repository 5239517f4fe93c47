/*
 * Singleton that hands its class and shared instance to
 * VisaTransactionCallback.ActivityViewModelLazyKt at load. Its constructor fills info from
 * ActivityViewModelLazyKtviewModels1() while the four int fields stay 0, and code 5 yields a
 * DexterBuilder.
 */
package o;

public final class withPermissions extends VisaTransactionCallback {
	private int valueD;
	private int valueE;
	private int valueF;
	private int valueH;
	private VisaTransactionInformation info;
	
	static final withPermissions instance;
	
	private withPermissions() {
		super();
		this.info = ActivityViewModelLazyKtviewModels1();
	}
	
	static {
		instance = new withPermissions();
		VisaTransactionCallback.ActivityViewModelLazyKt(withPermissions.class, withPermissions.instance);
	}

	@Override
	protected final Object RemoteActionCompatParcelizer(int method, Object input, Object extra) {
		Object obj = null;
		
		// Code 1 always returns byte 1 and code 3 passes read five empty strings plus
		// DexterActivity.read. Codes without a case return null.
		switch (method - 1) {
			case 0:
				obj = (byte) 1;
				break;
			case 2:
				Object[] args = new Object[] { "", "", "", "", "", DexterActivity.read };
				obj = this.read(withPermissions.instance, "", args);
				break;
			case 3:
				obj = new withPermissions();
				break;
			case 4:
				obj = new DexterBuilder(null);
				break;
			case 5:
				obj = withPermissions.instance;
				break;
		}
		
		return obj;
	}
}
