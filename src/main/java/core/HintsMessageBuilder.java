package core;

import o.AccessTag;
import o.TransactionRange;

/** The protocol buffer builder of {@link HintsMessage}, started from its default instance. */
public final class HintsMessageBuilder extends TransactionRange {
    HintsMessageBuilder(AccessTag tag) {
        super(HintsMessage.instance);
    }
}
