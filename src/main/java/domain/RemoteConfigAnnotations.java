/*
 * Declares an empty final class with no members or behaviour.
 */
package domain;

public final class RemoteConfigAnnotations {}
