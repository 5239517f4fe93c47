/*
 * Empty package-private final class that declares no members.
 */
package o;

final class SignInPlaceholder {
}
