/*
 * Three constants declared as Short, Long, Indefinite, which fixes their ordinals at 0, 1 and 2.
 */
package o;

public enum dispatchNestedPreFling {
    Short,
    Long,
    Indefinite
}
