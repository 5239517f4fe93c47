/*
 * Holds title, image id and description strings, each tagged with a
 * DocumentProcessingUseCaseResult key of the same name and read through getters.
 */
package o;

public final class PaceInfo {
    public static final int $stable = 0;
    /**
     * No code in this class assigns these fields, so the getters return null until something
     * outside sets them.
     */
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "description")
    private String description;
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "imageUuid")
    private String imageUuid;
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "title")
    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUuid() {
        return this.imageUuid;
    }

    public final String getDescription() {
        return this.description;
    }
}
