package o;

/**
 * One link of the list that {@link errorCode} builds: the name (null for a bare value), the value and the next link
 * ({@code null} at the tail).
 */
class AssetPackState {
    String name;
    Object value;
    AssetPackState next;

    AssetPackState(getPackStates marker) {
    }
}
