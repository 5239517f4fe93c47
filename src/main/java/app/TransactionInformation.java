/*
 * Empty final class with nothing but the implicit public no-argument constructor.
 */
package app;

public final class TransactionInformation {
}
