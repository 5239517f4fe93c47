/*
 * Answers each read request by calling FirebaseSessionsRegistrar.write and returning its result.
 */
package o;

public final class SessionRegistrarReader implements ContextReader {
    @Override
    public final Object read(ReadContext fileReader) {
        return com.google.firebase.sessions.FirebaseSessionsRegistrar.write();
    }
}
