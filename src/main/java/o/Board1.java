/*
 * Message type with a counter, a protobuf list and a Board1Detail field, registered as its class's
 * default instance when the class loads. The base class gets metadata, new instances and builders
 * through dispatch.
 */
package o;

import com.google.protobuf.Internal;

public final class Board1 extends VisaTransactionCallback {
	static final Board1 INSTANCE;

	static {
		VisaTransactionCallback.registerDefault(Board1.class, INSTANCE = new Board1());
	}

	private int counter;
	private Internal.ProtobufList cache;
	private Board1Detail schema;

	private Board1() {
		cache = emptyProtobufList();
	}

	// Handles the numbered operations requested by the base message class.
	@Override
	protected final Object dispatch(int command, Object thiz, Object args) {
		Object result = null;
		// The command is shifted down by one, so command 4 reaches case 3 and returns a new
		// Board1, while command 2 and any unlisted command return null.
		switch(command - 1) {
			case 0:
				return Byte.valueOf((byte) 1);
			case 2:
				result = VisaTransactionCallback.buildMessageInfo(INSTANCE, "", new Object[]{"", "", Board1Entry.class, ""});
				break;
			case 3:
				result = new Board1();
				break;
			case 4:
				result = new Board1Builder(null);
				break;
			case 5:
				result = INSTANCE;
				break;
		}
		return result;
	}
}
