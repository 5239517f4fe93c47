package o;

import android.content.Context;

import java.util.ArrayList;

public final class StatusCompositeListener implements StatusObserver {
    final java.util.List listeners = new ArrayList();

    public StatusCompositeListener(Context context, ObserverConfig config) {
        // Only an enabled config contributes an observer, so the list may start empty.
        if (config.isEnabled())
            listeners.add(new ConfigStatusObserver(context, config));
    }

    @Override
    public final void onStatus(StatusEvent event) {
        // Forwards to observers in insertion order. With an empty list nothing happens.
        java.util.Iterator iterator = listeners.iterator();
        do {
            if (!iterator.hasNext())
                break;
            ((StatusObserver)iterator.next()).onStatus(event);
        } while (true);
    }
}
