/*
 * Singleton with three int fields left at 0 that hands its class and shared instance to
 * VisaTransactionCallback.ActivityViewModelLazyKt at load. Code 5 of its dispatch yields a
 * SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListener.
 */
package o;

public final class withOpenSettingsButton extends VisaTransactionCallback {
	private int valueD;
	private int valueE;
	private int valueF;

	static final withOpenSettingsButton instance;
	
	private withOpenSettingsButton() {
		super();
	}
	
	static {
		instance = new withOpenSettingsButton();
		VisaTransactionCallback.ActivityViewModelLazyKt(withOpenSettingsButton.class, withOpenSettingsButton.instance);
	}

	@Override
	protected final Object RemoteActionCompatParcelizer(int method, Object input, Object extra) {
		Object obj = null;
		
		// Code 1 returns byte 1 regardless of state and code 3 hands read three empty strings.
		// Codes without a case fall through to null.
		switch (method - 1) {
			case 0:
				obj = (byte) 1;
				break;
			case 2:
				Object[] args = new Object[] { "", "", "" };
				obj = this.read(withOpenSettingsButton.instance, "", args);
				break;
			case 3:
				obj = new withOpenSettingsButton();
				break;
			case 4:
				obj = new SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListener(null);
				break;
			case 5:
				obj = withOpenSettingsButton.instance;
				break;
		}
		
		return obj;
	}
}
