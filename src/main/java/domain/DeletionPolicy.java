package domain;

/** Marks the constructor of {@link UpdateInfo} that only {@link UpdateInfoReader} calls; never instantiated. */
final class DeletionPolicy {
    private DeletionPolicy() {
    }
}
