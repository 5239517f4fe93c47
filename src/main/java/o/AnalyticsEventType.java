package o;

/**
 * Each constant carries the string returned by getEventName. CHANGE_TOKEN gives push_token_change,
 * which differs from its own lowercase name.
 */
public enum AnalyticsEventType {
    PAGE_IN("page_in"),
    PAGE_OUT("page_out"),
    APP_BACKGROUND("app_background"),
    APP_FOREGROUND("app_foreground"),
    ACTOR_CHANGE("actor_change"),
    PUSH_NOTIFICATION_CLICKED("push_notification_clicked"),
    PUSH_NOTIFICATION_RECEIVED("push_notification_received"),
    PUSH_NOTIFICATION_DENIED("push_notification_denied"),
    PUSH_NOTIFICATION_DISMISSED("push_notification_dismissed"),
    INSTALL("install"),
    APPLICATION_ERROR("application_error"),
    CHANGE_TOKEN("push_token_change"),
    SDK_INITIALIZE("sdk_initialize"),
    LOGIN("login");
    
    private final String eventName;
    
    private AnalyticsEventType(final String eventName) {
        this.eventName = eventName;
    }
    
    public final String getEventName() {
        return this.eventName;
    }
}
