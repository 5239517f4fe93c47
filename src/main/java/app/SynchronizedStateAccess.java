/*
 * Lock-based StateAccess. Each compare-and-set or swap on a FileResponse's value, waiters or
 * callbacks runs inside synchronized on that FileResponse, which makes these operations atomic
 * with respect to one another. Comparisons use reference identity, and each compare-and-set
 * returns whether it stored the update. putThread and putNext write node fields directly without
 * taking any lock.
 */
package app;

final class SynchronizedStateAccess extends StateAccess {
    private SynchronizedStateAccess() {
        super(null);
        throw null;
    }

    SynchronizedStateAccess(AccessMarker marker) {
        super(null);
    }

    @Override
    final boolean compareAndSetValue(FileResponse fileResponse, Object expected, Object update) {
        boolean swapped;
        synchronized (fileResponse) {
            if (FileResponse.getValue(fileResponse) == expected) {
                // stores the new value
                FileResponse.write(new Object[]{fileResponse, update}, 2066923797, -2066923797, (int) System.currentTimeMillis());
                swapped = true;
            } else {
                swapped = false;
            }
        }
        return swapped;
    }

    @Override
    final boolean compareAndSetWaiters(FileResponse fileResponse, WaiterNode expected, WaiterNode update) {
        boolean swapped;
        synchronized (fileResponse) {
            // reads the current waiter node
            if (((WaiterNode) FileResponse.write(new Object[]{fileResponse}, 1933111941, -1933111938, (int) System.currentTimeMillis())) == expected) {
                FileResponse.setWaiters(fileResponse, update);
                swapped = true;
            } else {
                swapped = false;
            }
        }
        return swapped;
    }

    @Override
    final WaiterNode swapWaiters(FileResponse fileResponse, WaiterNode update) {
        WaiterNode previous;
        synchronized (fileResponse) {
            previous = (WaiterNode) FileResponse.write(new Object[]{fileResponse}, 1933111941, -1933111938, (int) System.currentTimeMillis());
            if (previous != update) {
                FileResponse.setWaiters(fileResponse, update);
            }
        }
        return previous;
    }

    @Override
    final CallbackNode swapCallbacks(FileResponse fileResponse, CallbackNode update) {
        CallbackNode previous;
        synchronized (fileResponse) {
            previous = FileResponse.getCallbacks(fileResponse);
            if (previous != update) {
                FileResponse.setCallbacks(fileResponse, update);
            }
        }
        return previous;
    }

    @Override
    final boolean compareAndSetCallbacks(FileResponse fileResponse, CallbackNode expected, CallbackNode update) {
        boolean swapped;
        synchronized (fileResponse) {
            if (FileResponse.getCallbacks(fileResponse) == expected) {
                FileResponse.setCallbacks(fileResponse, update);
                swapped = true;
            } else {
                swapped = false;
            }
        }
        return swapped;
    }

    @Override
    final void putThread(WaiterNode node, java.lang.Thread thread) {
        node.thread = thread;
    }

    @Override
    final void putNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }
}
