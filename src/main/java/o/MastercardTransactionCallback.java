/*
 * Declares an empty final class holding no state or behaviour.
 */
package o;

public final class MastercardTransactionCallback
{
}
