/*
 * Singleton that hands its class and shared instance to
 * VisaTransactionCallback.ActivityViewModelLazyKt at load and answers integer-coded requests. Code
 * 5 yields a ListenerRange tied back to this instance.
 */
package o;

public final class withContext extends VisaTransactionCallback {
	private String text = "";
	private int valueD;
	private int valueF;

	static final withContext instance;
	
	private withContext() {
		super();
	}
	
	static {
		instance = new withContext();
		VisaTransactionCallback.ActivityViewModelLazyKt(withContext.class, withContext.instance);
	}

	@Override
	protected final Object RemoteActionCompatParcelizer(int method, Object input, Object extra) {
		Object obj = null;
		
		// There is no default branch, so codes other than 1 and 3 to 6 return null and change
		// nothing. Code 1 always returns byte 1.
		switch (method - 1) {
			case 0:
				obj = (byte) 1;
				break;
			case 2:
				Object[] args = new Object[] { "", "", "", setTorchOn.RemoteActionCompatParcelizer };
				obj = this.read(withContext.instance, "", args);
				break;
			case 3:
				obj = new withContext();
				break;
			case 4:
				obj = new ListenerRange(null);
				break;
			case 5:
				obj = withContext.instance;
				break;
		}
		
		return obj;
	}
}
