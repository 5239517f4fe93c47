/*
 * Singleton that hands its class and shared instance to
 * VisaTransactionCallback.ActivityViewModelLazyKt at load. All its fields stay at Java defaults,
 * and it answers integer-coded requests; code 5 yields a withButtonText.
 */
package o;

public final class withMessage extends VisaTransactionCallback {
	private float valueE;
	private float valueF;
	private float valueG;
	private float valueH;
	private float valueI;
	private float valueJ;
	private int valueD;
	private float valueN;
	private DialogOnAnyDeniedMultiplePermissionsListener1 title;
	private int countL;
	private int countM;

	static final withMessage instance;
	
	private withMessage() {
		super();
	}
	
	static {
		instance = new withMessage();
		VisaTransactionCallback.ActivityViewModelLazyKt(withMessage.class, withMessage.instance);
	}
	
	@Override
	protected final Object RemoteActionCompatParcelizer(int method, Object input, Object extra) {
		Object obj = null;
		
		// Code 1 always returns byte 1. Code 3 passes read a thirteen-slot array of empty strings
		// plus withTitle.read and DialogOnAnyDeniedMultiplePermissionsListenerBuilder1.write.
		// Unlisted codes return null.
		switch (method - 1) {
			case 0:
				obj = (byte) 1;
				break;
			case 2:
				Object[] args = new Object[] { "", "", "", "", "", withTitle.read, "", DialogOnAnyDeniedMultiplePermissionsListenerBuilder1.write, "", "", "", "", "" };
				obj = this.read(withMessage.instance, "", args);
				break;
			case 3:
				obj = new withMessage();
				break;
			case 4:
				obj = new withButtonText(null);
				break;
			case 5:
				obj = withMessage.instance;
				break;
		}
		
		return obj;
	}
}
