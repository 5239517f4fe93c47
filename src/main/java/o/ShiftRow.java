/*
 * Notification actions keyed by id, on a Substitution view-data provider.
 */
package o;

public interface ShiftRow extends ViewDataProvider<Substitution> {
    void deleteNotification(String notificationId);

    void retrieveNotificationDetails(String notificationId);
}
