/*
 * Host callback given a title, a message and a long time for a notification.
 */
package app.pago.rca.sdkApi.listeners;

public interface PagoNotificationReminderListener {
   void setUpNotification(String title, String message, long time);
}
