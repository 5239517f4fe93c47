package common;

/** The status that a {@link StatusMessage} holds; nothing in the app reads its members, so it declares none. */
public final class StatusDetails {
}
