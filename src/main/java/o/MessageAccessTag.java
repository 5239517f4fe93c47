package o;

/** The marker type of PinTransactionRange's constructor; it has no members. */
public final class MessageAccessTag {
}
