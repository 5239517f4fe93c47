package o;

/**
 * Marker super-interface of getOnChanged, also the scope type handed to sendNotifications content; it declares no members of its own.
 */
public interface clearScopeObservations {
}
