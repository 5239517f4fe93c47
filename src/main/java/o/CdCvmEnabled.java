/*
 * Empty final class that declares a type with no fields, constructors or methods.
 */
package o;

public final class CdCvmEnabled
{
}
