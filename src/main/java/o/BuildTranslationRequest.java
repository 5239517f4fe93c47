/*
 * Marker interface extending RequestContract and declaring no members of its own.
 */
package o;

public interface BuildTranslationRequest extends RequestContract {}
