package o;

public final class EmptyMessage extends ProvisionNotificationIntentMode {
	static final EmptyMessage INSTANCE = new EmptyMessage();
	private byte initializedState = 2;

	static {
		VisaTransactionCallback.registerDefault(EmptyMessage.class, INSTANCE);
	}

	private EmptyMessage() {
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
			return new EmptyMessage();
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
