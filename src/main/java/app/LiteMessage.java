package app;

/**
 * The base of the protocol buffer messages of this package: the app's GeneratedMessageLite base
 * (o.VisaTransactionCallback) under the name that they extend.
 */
public abstract class LiteMessage extends o.VisaTransactionCallback {
}
