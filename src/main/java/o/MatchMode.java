/*
 * Enum with three constants, EXACT, INEXACT and AUTOMATIC, and no fields or methods.
 */
package o;

public enum MatchMode
{
    EXACT,
    INEXACT,
    AUTOMATIC
}
