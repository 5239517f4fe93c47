/*
 * Builder for StatusMessage that starts from StatusMessage.instance.
 */
package domain;

import o.BuilderAccess;
import o.TransactionRange;

public final class StatusMessageBuilder extends TransactionRange {
    StatusMessageBuilder(BuilderAccess access) {
        super(StatusMessage.instance);
    }
}
