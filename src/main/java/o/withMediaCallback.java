/*
 * Singleton that hands its class and shared instance to
 * VisaTransactionCallback.ActivityViewModelLazyKt at load. It holds fifteen fields, all but valueD
 * and theme with fixed starting values, and answers integer-coded requests through one dispatch
 * method.
 */
package o;

public final class withMediaCallback extends VisaTransactionCallback {
	private int valueD;
	private withTheme theme;
	private float thresholdF;
	private float thresholdG;
	private float thresholdH;
	private float thresholdI;
	private float thresholdJ;
	private float thresholdK;
	private float thresholdL;
	private float thresholdM;
	private float thresholdN;
	private float thresholdO;
	private int countP;
	private float thresholdQ;
	private int countR;

	static final withMediaCallback instance;
	
	private withMediaCallback() {
		super();
		// Each new instance, including one made by code 4, starts from these values; valueD and
		// theme keep their Java defaults of 0 and null.
		this.thresholdF = 0.6f;
		this.thresholdG = 0.5f;
		this.thresholdH = 0.01f;
		this.thresholdI = 0.2f;
		this.thresholdJ = 3f;
		this.thresholdK = 0.75f;
		this.thresholdL = 0.75f;
		this.thresholdM = 0.25f;
		this.thresholdN = 0.2f;
		this.thresholdO = 0.4f;
		this.countP = 10;
		this.thresholdQ = 0.05f;
		this.countR = 3;
	}
	
	static {
		instance = new withMediaCallback();
		VisaTransactionCallback.ActivityViewModelLazyKt(withMediaCallback.class, withMediaCallback.instance);
	}
		
	@Override
	protected final Object RemoteActionCompatParcelizer(int method, Object input, Object extra) {
		Object obj = null;
		
		// Code 1 always returns byte 1, code 3 passes fifteen empty strings to read and code 5
		// yields a withWorkflowConfig. Codes without a case return null.
		switch (method - 1) {
			case 0:
				obj = (byte) 1;
				break;
			case 2:
				Object[] args = new Object[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
				obj = this.read(withMediaCallback.instance, "", args);
				break;
			case 3:
				obj = new withMediaCallback();
				break;
			case 4:
				obj = new withWorkflowConfig(null);
				break;
			case 5:
				obj = withMediaCallback.instance;
				break;
		}
		
		return obj;
	}
}
