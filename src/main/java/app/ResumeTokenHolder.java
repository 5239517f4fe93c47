/*
 * Declares one shared kotlinx coroutines Symbol labelled RESUME_TOKEN for other code to reference.
 */
package app;

import kotlinx.coroutines.internal.Symbol;

public final class ResumeTokenHolder {
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
}
