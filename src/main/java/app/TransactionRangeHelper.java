/*
 * Message builder seeded with the ProtoMessage default instance as its starting value.
 */
package app;

public final class TransactionRangeHelper extends MessageBuilder {
  TransactionRangeHelper(BuilderAccess componentConfiguration) {
    super(ProtoMessage.DEFAULT_INSTANCE);
  }
}
