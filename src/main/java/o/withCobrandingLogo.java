/*
 * Singleton that hands its class and shared instance to
 * VisaTransactionCallback.ActivityViewModelLazyKt when it loads. It answers integer-coded requests
 * through one dispatch method and tracks a byte mode that starts at 2.
 */
package o;

public final class withCobrandingLogo extends VisaTransactionCallback {
	private int valueD;
	private int valueE;
	private byte mode = 2;
	private int valueF;
	private int valueG;
	private int valueH;

	static final withCobrandingLogo instance;
	
	private withCobrandingLogo() {
		super();
	}
	
	static {
		instance = new withCobrandingLogo();
		VisaTransactionCallback.ActivityViewModelLazyKt(withCobrandingLogo.class, withCobrandingLogo.instance);
	}
		
	@Override
	protected final Object RemoteActionCompatParcelizer(int method, Object input, Object extra) {
		Object obj = null;
		
		// Codes shift down by one: 1 returns mode, 4 returns a fresh instance and 6 returns the
		// shared one. Unlisted codes such as 2 set mode to 1 when input is non-null and to 0
		// otherwise.
		switch (method - 1) {
			case 0:
				obj = this.mode;
				break;
			case 2:
				Object[] args = new Object[] { "", "", "", "", "" };
				obj = this.read(instance, "", args);
				break;
			case 3:
				obj = new withCobrandingLogo();
				break;
			case 4:
				obj = new disableMobileSdkAnalytics(null);
				break;
			case 5:
				obj = withCobrandingLogo.instance;
				break;
			default:
				this.mode = (input != null ? (byte) 1 : 0);
				obj = null;
				break;
		}
		
		return obj;
	}
}
