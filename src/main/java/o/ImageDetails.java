/*
 * Holds an image's title, UUID and description as strings; each starts null and its getter returns
 * the stored value unchanged.
 */
package o;

public final class ImageDetails {
    public static final int $stable = 0;

    private String title = null;

    private String imageUuid = null;

    private String description = null;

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
