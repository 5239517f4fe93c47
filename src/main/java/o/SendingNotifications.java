/*
 * Declares an interface of two no-argument methods, each returning an int.
 */
package o;

public interface SendingNotifications {
    int readValue();

    int writeValue();
}
