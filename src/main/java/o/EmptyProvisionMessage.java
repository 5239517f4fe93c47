package o;

public final class EmptyProvisionMessage extends ProvisionNotificationIntentMode {
	static final EmptyProvisionMessage INSTANCE = new EmptyProvisionMessage();
	private byte initializedState = 2;

	static {
		VisaTransactionCallback.registerDefault(EmptyProvisionMessage.class, INSTANCE);
	}

	private EmptyProvisionMessage() {
	}

	@Override
	protected final Object dynamicMethod(int i, Object obj, Object obj2) {
		int i2 = i - 1;
		if (i2 == 0) {
			return Byte.valueOf(this.initializedState);
		}
		if (i2 == 2) {
			return buildMessageInfo(INSTANCE, "\u0001\0", null);
		}
		if (i2 == 3) {
			return new EmptyProvisionMessage();
		}
		if (i2 == 4) {
			return new EmptyMessageBuilder(null);
		}
		if (i2 == 5) {
			return INSTANCE;
		}
		this.initializedState = obj == null ? (byte) 0 : (byte) 1;
		return null;
	}
}
