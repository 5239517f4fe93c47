/*
 * Message with a settings object, title and subtitle strings and a presence bit field. It
 * registers a default instance when the class loads. Its dispatch follows the same numeric codes
 * as the other messages here. Code 4 returns a new NotificationAction.
 */
package o;

import com.app.android.core.notification.NotificationAction;

public final class HeaderRotationExpanded extends StateUsable {
    static final HeaderRotationExpanded DEFAULT_INSTANCE = new HeaderRotationExpanded();
    private int bitField0_;
    private HeaderRotationSettings settings_;
    /**
     * The strings start empty and settings starts null until something assigns them.
     */
    private String title_ = "";
    private String subtitle_ = "";

    static {
        StateUsable.registerDefaultInstance(HeaderRotationExpanded.class, DEFAULT_INSTANCE);
    }

    private HeaderRotationExpanded() {
    }

    @Override
    protected final Object dispatch(int i, Object input, Object extra) {
        int code = i - 1;
        if (code == 0) {
            return (byte) 1;
        }
        if (code == 2) {
            Object[] objects = {"", "", "", ""};
            return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (code == 3) {
            return new HeaderRotationExpanded();
        } else {
            if (code == 4) {
                return new NotificationAction(null);
            }
            if (code != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
