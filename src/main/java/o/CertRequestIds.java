/*
 * Declares an empty final class with no fields, methods or constructor of its own.
 */
package o;

public final class CertRequestIds {
}
