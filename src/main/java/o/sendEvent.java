/*
 * Holds nine values set once in the constructor and read through public final fields: seven
 * strings, one getDg6onfido_capture_sdk_core_release type and an int level. The constructor checks
 * none of them, so any reference field may be null.
 */
package o;

final class sendEvent {
    public final String key;
    public final String description;
    public final String url;
    public final String label;
    public final getDg6onfido_capture_sdk_core_release type;
    public final String tag;
    public final String source;
    public final String target;
    public final int level;

    public sendEvent(String key, String description, String url, String label, getDg6onfido_capture_sdk_core_release type, String tag, String source, String target, int level) {
        this.key = key;
        this.description = description;
        this.url = url;
        this.label = label;
        this.type = type;
        this.tag = tag;
        this.source = source;
        this.target = target;
        this.level = level;
    }
}
