/*
 * Extends BaseSession; its nested Provider obtains a Session by calling
 * SessionHolder.INSTANCE.create() on every get.
 */
package o;

import domain.Session;

public interface StatusRunnable extends BaseSession {

    final class Provider {
        public static Session get() {
            return SessionHolder.INSTANCE.create();
        }
    }
}
