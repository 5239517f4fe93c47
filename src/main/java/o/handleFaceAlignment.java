/*
 * A FirebaseException subtype whose one-argument constructor ignores its argument and always uses
 * one fixed message.
 */
package o;

final class handleFaceAlignment extends com.google.firebase.FirebaseException {
    public handleFaceAlignment(String message) {
        super(
            "Fetch failed: Firebase instance id is null.");
    }

    public handleFaceAlignment(String message, Throwable cause) {
        super(message, cause);
    }
}
