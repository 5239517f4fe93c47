/*
 * Declares a final class with no members of its own, so only the default constructor exists.
 */
package o;

public final class requestAudioFocusForBelowAndroidOreo {
}
