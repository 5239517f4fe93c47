/*
 * Closeable base whose subclasses supply open and session; the public constructor ignores its byte
 * argument.
 */
package domain;

import java.io.Closeable;

public abstract class ProfileResource implements Closeable {

    public abstract static class Handle {
    }

    private ProfileResource() {
    }

    public ProfileResource(byte b) {
        this();
    }

    public abstract Handle open();

    public abstract Session session();
}
