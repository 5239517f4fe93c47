/*
 * Fans each event out to every registered listener in list order. The list is filled only in the
 * constructor and holds one adapter when the config is enabled.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeListener implements EventListener {
    final List<EventListener> listeners;

    @Override
    public final void onEvent(EventData event) {
        Iterator<EventListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            EventListener listener = iterator.next();
            listener.onEvent(event);
        }
    }

    public CompositeListener(Context context, Config config) {
        this.listeners = new ArrayList<>();
        // When the config is disabled, the list stays empty and onEvent does nothing.
        if (config.isEnabled()) {
            this.listeners.add(new ListenerAdapter(context, config));
        }
    }
}
