/*
 * Messaging service that routes incoming intents by action. The receive and direct-boot receive
 * actions go through duplicate filtering on the google.message_id extra, then are dispatched by
 * message_type. Only the "gcm" type, which is also the default when the type is missing, acquires
 * a wake lock and calls handleMessage. handleMessage tries a MessageTask on a fresh executor, may
 * show a notification, and passes a MessageEvent to deliver unless the task handled the message.
 * Dismiss, open and new-token actions go to NotificationUtils or onNewToken, and deliver and
 * onNewToken are empty hooks. The duplicate queue is static, so all instances share it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.SendException;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutorService;

public class MessagingService extends MessagingBase  {
    // Ids of the most recently received messages, used to drop duplicates
    private static final Queue<String> recentIds = new ArrayDeque<>(10);

    @Override
    protected Intent preprocessIntent(Intent intent) {
        // The intent argument is ignored; the intent processed next is whatever ServiceIntentQueue
        // polls.
        return ServiceIntentQueue.getInstance().pollIntent();
    }

    @Override
    public void processIntent(Intent intent) {
        String action = intent.getAction();
        // The normal receive action and the direct-boot receive action both lead to handleReceive;
        // every other action is checked below.
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(action) && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(action)) {
            if ("com.google.firebase.messaging.NOTIFICATION_DISMISS".equals(action)) {
                if (NotificationUtils.isNotification(intent)) {
                    NotificationUtils.logDismiss(intent);
                }
            } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
                String token = intent.getStringExtra("token");
                this.onNewToken(token);
            } else {
                String valueOf = String.valueOf(intent.getAction());
                String concat = valueOf.length() != 0 ? "Unknown intent action: ".concat(valueOf) : new String("Unknown intent action: ");
                Log.d("FirebaseMessaging", concat);
            }
        } else {
            this.handleReceive(intent);
        }
    }

    @Override
    public boolean isIntentSkipped(Intent intent) {
        // Notification-open intents are logged here and reported as skipped by returning true;
        // every other action returns false.
        if ("com.google.firebase.messaging.NOTIFICATION_OPEN".equals(intent.getAction())) {
            this.handleNotificationOpen(intent);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Null or empty ids are never treated as duplicates and are not stored. The queue holds at
     * most 10 ids: when 10 are stored, a new id first evicts the oldest, so the 11th distinct id
     * pushes out the first.
     */
    private boolean isDuplicate(String messageId) {
        if (!TextUtils.isEmpty(messageId)) {
            Queue<String> queue = recentIds;
            if (queue.contains(messageId)) {
                // Level 3 is Log.DEBUG, so the duplicate is logged only when debug logging is
                // enabled for this tag.
                boolean loggable = Log.isLoggable("FirebaseMessaging", 3);
                if (loggable) {
                    String value = String.valueOf(messageId);
                    String concat = value.length() != 0 ? "Received duplicate message: ".concat(value) : new String("Received duplicate message: ");
                    Log.d("FirebaseMessaging", concat);
                }
                return true;
            } else {
                if (queue.size() >= 10) {
                    queue.remove();
                }
                queue.add(messageId);
                return false;
            }
        } else {
            return false;
        }
    }

    private void handleMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        // Drops the wake-lock id extra, so it is not part of the payload or of the bundle handed
        // to deliver.
        bundle.remove("androidx.content.wakelockid");
        if (MessagePayload.hasPayload(bundle)) {
            MessagePayload payload = new MessagePayload(bundle);
            ExecutorService executor = GetCurrentCountryCodeUseCase.newExecutor();
            MessageTask task = new MessageTask(this, payload, executor);

            boolean handled;
            try {
                handled = task.execute();
            } finally {
                executor.shutdown();
            }

            // When the task reports the message as handled, neither the notification nor deliver
            // runs.
            if (handled) {
                return;
            }

            if (NotificationUtils.isNotification(intent)) {
                NotificationUtils.showNotification(intent);
            }

        }

        // Reached for bundles without a payload, and for payload bundles the task did not handle.
        MessageEvent event = new MessageEvent(bundle);
        this.deliver(event);
    }


    /**
     * Falls back to the message_id extra when google.message_id is absent.
     */
    private String getMessageId(Intent intent) {
        String messageId = intent.getStringExtra("google.message_id");
        if (messageId == null) {
            messageId = intent.getStringExtra("message_id");
        }

        return messageId;
    }

    public void deliver(MessageEvent event) {
    }

    private void handleReceive(Intent intent) {
        // Duplicate checks use only google.message_id, not the message_id fallback that
        // getMessageId also tries.
        String messageId = intent.getStringExtra("google.message_id");
        if (!isDuplicate(messageId)) {
            this.handleMessageType(intent);
        }

    }

    private void handleNotificationOpen(Intent intent) {
        if (NotificationUtils.isNotification(intent)) {
            NotificationUtils.logOpen(intent);
        }
    }

    private void handleMessageType(Intent intent) {
        String messageType = intent.getStringExtra("message_type");
        // A missing type is treated as an ordinary "gcm" message.
        if (messageType == null) {
            messageType = "gcm";
        }

        byte type = -1;
        // Switches on hashCode and then confirms with equals, which guards against hash
        // collisions. The resulting codes are 0 for gcm, 1 for deleted_messages, 2 for send_event,
        // 3 for send_error and -1 for anything else.
        switch (messageType.hashCode()) {
            case -2062414158:
                if (messageType.equals("deleted_messages")) {
                    type = 1;
                }
                break;
            case 102161:
                if (messageType.equals("gcm")) {
                    type = 0;
                }
                break;
            case 814694033:
                if (messageType.equals("send_error")) {
                    type = 3;
                }
                break;
            case 814800675:
                if (messageType.equals("send_event")) {
                    type = 2;
                }
        }

        switch (type) {
            case 0:
                NotificationUtils.acquireWakeLock(intent);
                this.handleMessage(intent);
                break;
            case 1:
                break;
            case 2:
                String id = intent.getStringExtra("google.message_id");
                break;
            case 3:
                String id2 = this.getMessageId(intent);
                SendException exception = new SendException(intent.getStringExtra("error"));

                break;
            default:
                // Any unrecognised type is logged at warning level, and nothing else is done with
                // it.
                String valueOf = String.valueOf(messageType);
                String concat2;
                if (valueOf.length() != 0) {
                    concat2 = "Received message with unknown type: ".concat(valueOf);
                } else {
                    concat2 = new String("Received message with unknown type: ");
                }

                Log.w("FirebaseMessaging", concat2);
        }

    }

    public void onNewToken(String token) {
    }
}
