/*
 * Immutable content and display settings for an update prompt. The constructor reads every field
 * once from an UpdateInfoReader, which may be null, and nullable getters expose them. Every field
 * is nullable, so callers must check each getter's result. This matters most for the boxed Boolean
 * and Integer values, where unboxing a null throws NullPointerException.
 */
package domain;

import androidx.annotation.Nullable;
import com.google.android.material.imageview.ShapeableImageView;

public final class UpdateInfo {

    @Nullable private final String title;

    @Nullable private final String subtitle;

    @Nullable private final String description;

    @Nullable private final String buttonText;

    @Nullable private final ShapeableImageView image;

    @Nullable private final String url;

    /**
     * Null here means no value was given, which is distinct from false.
     */
    @Nullable private final Boolean visible;

    @Nullable private final Boolean enabled;

    @Nullable private final Boolean dismissible;

    /**
     * No ordering between minCount and maxCount is checked here.
     */
    @Nullable private final Integer maxCount;

    @Nullable private final Integer minCount;

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getButtonText() {
        return this.buttonText;
    }

    @Nullable
    public final ShapeableImageView getImage() {
        return this.image;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final Boolean getVisible() {
        return this.visible;
    }

    @Nullable
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Nullable
    public final Boolean getDismissible() {
        return this.dismissible;
    }

    @Nullable
    public final Integer getMaxCount() {
        return this.maxCount;
    }

    @Nullable
    public final Integer getMinCount() {
        return this.minCount;
    }

    /**
     * Package-private, so only code in this package can build one. The same reader, possibly null,
     * goes to each static read method; how a null reader is handled is left to UpdateInfoReader.
     */
    UpdateInfo(@Nullable UpdateInfoReader reader, DeletionPolicy deletionPolicy) {

        // One static read per field, in declaration order. The fields are final, so they cannot
        // change after construction.
        title = UpdateInfoReader.readTitle(reader);
        subtitle = UpdateInfoReader.readSubtitle(reader);
        description = UpdateInfoReader.readDescription(reader);
        buttonText = UpdateInfoReader.readButtonText(reader);
        image = UpdateInfoReader.readImage(reader);
        url = UpdateInfoReader.readUrl(reader);
        visible = UpdateInfoReader.readVisible(reader);
        enabled = UpdateInfoReader.readEnabled(reader);
        dismissible = UpdateInfoReader.readDismissible(reader);
        maxCount = UpdateInfoReader.readMaxCount(reader);
        minCount = UpdateInfoReader.readMinCount(reader);
    }
}
