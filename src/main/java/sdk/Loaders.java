/*
 * Empty final class declaring no fields, methods or constructors.
 */
package sdk;

public final class Loaders {
}
