/*
 * Empty final class: it has no fields, methods or behaviour.
 */
package o;

public final class StringAmount
{
}
