/*
 * Unchecked exception type that adds no members to RuntimeException.
 */
package o;

final class TextRecognizerProviderImpl extends RuntimeException
{
}
