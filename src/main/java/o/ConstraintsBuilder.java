/*
 * Single-method contract through which implementers hand out an Android Notification.Builder.
 */
package o;

public interface ConstraintsBuilder {
    android.app.Notification.Builder getNotificationBuilder();
}
