/*
 * Builder for ReceiverMessage that starts from the shared ReceiverMessage.instance.
 */
package domain;

import o.BuilderAccess;
import o.TransactionRange;

public final class ReceiverMessageBuilder extends TransactionRange {
    ReceiverMessageBuilder(BuilderAccess access) {
        super(ReceiverMessage.instance);
    }
}
