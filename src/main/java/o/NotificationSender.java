/*
 * Declares a suspending notification send, plus a static helper that calls it with a null request
 * and passes the caller's continuation straight through.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificationSender
{
    Object sendNotification(final NotificationRequest request, final Continuation<? super Unit> continuation);

    static Object sendWithoutRequest(final NotificationSender notificationSender, final Continuation continuation) {
        return notificationSender.sendNotification(null, continuation);
    }
}
