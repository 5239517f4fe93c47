/*
 * Read-only holder for a content block: a title, a description, an image identifier and a list of
 * bullet items. No setter or constructor assigns the fields here, so every getter returns null
 * unless the fields are filled from outside.
 */
package o;

import java.util.List;

public final class ContentBlock {
    public static final int $stable = 8;
    private List<String> bulletItems;
    private String description;
    private String imageUuid;
    private String title;

    public final List<String> getBulletItems() {
        return this.bulletItems;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUuid() {
        return this.imageUuid;
    }

    public final String getTitle() {
        return this.title;
    }
}
