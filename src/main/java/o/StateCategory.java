package o;

/**
 * Marker interface of the first group of {@link StringTables}; it has no members, so implementing it adds no
 * behaviour.
 */
public interface StateCategory {}
