/*
 * Singleton that hands its class and shared instance to
 * VisaTransactionCallback.ActivityViewModelLazyKt at load and answers integer-coded requests
 * through one dispatch method. New instances get three color fields from
 * ActivityViewModelLazyKtviewModels4(), align set to
 * MatrixHCEPaymentScheme.RemoteActionCompatParcelizer and mode 2.
 */
package o;

import com.insidesecure.hce.MatrixHCEPaymentScheme;

public final class withIcon extends ProvisionNotificationIntentMode {
	private float valueH;
	private float valueI;
	private int valueE;
	private DialogOnAnyDeniedMultiplePermissionsListener1 entryF;
	private DialogOnAnyDeniedMultiplePermissionsListener1 entryL;
	private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 colorB;
	private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 colorC;
	private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 colorE;
	private MatrixHCEPaymentScheme align;
	private getRequestedPermission styleM;
	private byte mode;
	
	private withIcon() {
		super();
		// Each new instance, whether the shared one or one made by code 4, starts from these same
		// values.
		this.colorB = ActivityViewModelLazyKtviewModels4();
		this.colorC = ActivityViewModelLazyKtviewModels4();
		this.align = MatrixHCEPaymentScheme.RemoteActionCompatParcelizer;
		this.colorE = ActivityViewModelLazyKtviewModels4();
		this.mode = 2;
	}
	
	static final withIcon instance;
	
	static {
		instance = new withIcon();
		VisaTransactionCallback.ActivityViewModelLazyKt(withIcon.class, withIcon.instance);
	}
		
	@Override
	protected final Object RemoteActionCompatParcelizer(int method, Object input, Object extra) {
		Object obj = null;
		
		// Codes shift down by one. Code 1 reads mode; code 3 passes read a thirteen-slot array
		// mixing empty strings with three class literals; code 5 returns a new
		// DialogOnAnyDeniedMultiplePermissionsListenerBuilder. Any unlisted code, such as 2,
		// stores 1 in mode when input is non-null and 0 otherwise.
		switch (method - 1) {
			case 0:
				obj = this.mode;
				break;
			case 2:
				Object[] args = new Object[] { "", "", "", withMessage.class, "", "", DialogOnAnyDeniedMultiplePermissionsListener.class, "", "", SnackbarUtils.class, "", "", "" };
				obj = this.read(instance, "", args);
				break;
			case 3:
				obj = new withIcon();
				break;
			case 4:
				obj = new DialogOnAnyDeniedMultiplePermissionsListenerBuilder(null);
				break;
			case 5:
				obj = withIcon.instance;
				break;
			default:
				this.mode = (input != null ? (byte) 1 : 0);
				obj = null;
				break;
		}
		
		return obj;
	}
}
