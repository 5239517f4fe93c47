/*
 * Final class that declares no fields, constructors or methods.
 */
package common;

public final class LocaleCodes {
}
