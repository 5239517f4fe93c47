/*
 * Enum naming three duration kinds: short, long and indefinite.
 */
package o;

public enum DurationType {
    Short,
    Long,
    Indefinite,
}
