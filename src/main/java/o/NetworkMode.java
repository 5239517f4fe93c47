/*
 * Two network modes, each carrying a lowercase event name fixed at construction.
 */
package o;

public enum NetworkMode {
    ONLINE("online"),
    OFFLINE("offline");
    
    private final String eventName;
    
    private NetworkMode(final String eventName) {
        this.eventName = eventName;
    }
}
