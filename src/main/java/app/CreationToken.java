package app;

/** The token that the second constructor of {@link MarkerException} takes; callers pass none. */
final class CreationToken {
    private CreationToken() {
    }
}
