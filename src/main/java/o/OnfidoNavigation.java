/*
 * Adapts NavigationCommand objects, passed in as plain Object, to the NavigationManager
 * operations: map views, a mutability check and freeze, creation of an empty mutable map, merging,
 * and a serialized-size total. Every method casts its arguments, so any other type throws
 * ClassCastException. Sizing of each entry is left to a Forward.
 */
package o;

import shared.NavigationCommand;

import java.util.Iterator;
import java.util.Map;

final class OnfidoNavigation implements NavigationManager {
    OnfidoNavigation() {
    }

    @Override // app.NavigationManager
    public Map<?, ?> asMutableMap(Object obj) {
        // Returns the same object, not a copy; the cast to a Map return type works because
        // NavigationCommand is itself a Map.
        return (NavigationCommand) obj;
    }

    @Override // app.NavigationManager
    public Forward.Data<?, ?> dataOf(Object obj) {
        return ((Forward) obj).asData();
    }

    @Override // app.NavigationManager
    public Map<?, ?> asMap(Object obj) {
        return (NavigationCommand) obj;
    }

    @Override // app.NavigationManager
    public boolean isImmutable(Object obj) {
        return !((NavigationCommand) obj).isMutable();
    }

    @Override // app.NavigationManager
    public Object toImmutable(Object obj) {
        ((NavigationCommand) obj).makeImmutable();
        return obj;
    }

    @Override // app.NavigationManager
    public Object newMap() {
        return NavigationCommand.empty().mutableCopy();
    }

    @Override // app.NavigationManager
    public Object merge(Object obj, Object other) {
        NavigationCommand navigationCommand = (NavigationCommand) obj;
        NavigationCommand otherCommand = (NavigationCommand) other;
        // An empty other leaves obj untouched; otherwise an immutable obj is copied first, so
        // callers must keep the returned object rather than obj.
        if (!otherCommand.isEmpty()) {
            if (!navigationCommand.isMutable()) {
                navigationCommand = navigationCommand.mutableCopy();
            }
            navigationCommand.mergeFrom(otherCommand);
        }
        return navigationCommand;
    }

    @Override // app.NavigationManager
    public int serializedSize(int number, Object obj, Object entry) {
        NavigationCommand navigationCommand = (NavigationCommand) obj;
        Forward forward = (Forward) entry;
        // An empty command yields 0; otherwise the total is Forward.computeSize summed over every
        // entry with the same field number.
        if (navigationCommand.isEmpty()) {
            return 0;
        }
        Iterator<Map.Entry<?, ?>> it = navigationCommand.entrySet().iterator();
        int total = 0;
        while (it.hasNext()) {
            Map.Entry<?, ?> next = it.next();
            total += forward.computeSize(number, next.getKey(), next.getValue());
        }
        return total;
    }
}
