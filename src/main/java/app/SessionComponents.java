/*
 * Collects session components and holds a DefaultSessionComponent only when the session is
 * enabled; otherwise the list stays empty.
 */
package app;

import android.content.Context;

import java.util.ArrayList;

public final class SessionComponents implements SessionComponent {

    final java.util.List items = new ArrayList<>();

    public SessionComponents(Context context, Session sessionState) {
        if (sessionState.isEnabled()) {
            items.add(new DefaultSessionComponent(context, sessionState));
        }
    }

}
