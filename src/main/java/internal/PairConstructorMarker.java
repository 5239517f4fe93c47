/*
 * Final class with no members, taken but not stored by CompositeKey's constructor.
 */
package internal;

public final class PairConstructorMarker {}
