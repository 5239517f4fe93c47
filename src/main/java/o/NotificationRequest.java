package o;

/**
 * The request that NotificationSender.sendNotification takes (null when there is none); no caller reads a member of it.
 */
public final class NotificationRequest {
}
