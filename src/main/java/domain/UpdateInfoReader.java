/*
 * Gathers the optional values of an update screen (texts, image, link, flags and counts) through
 * chained setters, then hands itself to the UpdateInfo constructor in build. Its static read
 * methods are package-private and return each stored value, or null when the reader itself is
 * null. No value is required and no order of calls is needed: a setter may be called any number of
 * times, and the last call wins.
 */
package domain;

import androidx.annotation.Nullable;
import com.google.android.material.imageview.ShapeableImageView;

/** Collects the values of an {@link UpdateInfo}; a value never set stays null. */
public final class UpdateInfoReader {
    /**
     * Each field is boxed and starts null, so a value that was never set stays distinct from false
     * or zero, and a read method reports it as null.
     */
    @Nullable private String title;
    @Nullable private String subtitle;
    @Nullable private String description;
    @Nullable private String buttonText;
    @Nullable private ShapeableImageView image;
    @Nullable private String url;
    @Nullable private Boolean visible;
    @Nullable private Boolean enabled;
    @Nullable private Boolean dismissible;
    @Nullable private Integer maxCount;
    @Nullable private Integer minCount;

    /**
     * Each setter stores its argument as given and returns this, so calls chain. Passing null
     * clears a value set earlier.
     */
    public UpdateInfoReader setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public UpdateInfoReader setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public UpdateInfoReader setDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    public UpdateInfoReader setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public UpdateInfoReader setImage(@Nullable ShapeableImageView image) {
        this.image = image;
        return this;
    }

    public UpdateInfoReader setUrl(@Nullable String url) {
        this.url = url;
        return this;
    }

    public UpdateInfoReader setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        return this;
    }

    public UpdateInfoReader setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public UpdateInfoReader setDismissible(@Nullable Boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    public UpdateInfoReader setMaxCount(@Nullable Integer maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public UpdateInfoReader setMinCount(@Nullable Integer minCount) {
        this.minCount = minCount;
        return this;
    }

    /**
     * Passes this reader itself, not its values one by one, with a null second argument. Each call
     * makes a new UpdateInfo from the same reader, so build can run more than once.
     */
    public UpdateInfo build() {
        return new UpdateInfo(this, null);
    }

    /**
     * Each read method returns null both for a null reader and for a value never set, so a caller
     * cannot tell the two cases apart.
     */
    @Nullable
    static String readTitle(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.title;
    }

    @Nullable
    static String readSubtitle(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.subtitle;
    }

    @Nullable
    static String readDescription(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.description;
    }

    @Nullable
    static String readButtonText(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.buttonText;
    }

    @Nullable
    static ShapeableImageView readImage(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.image;
    }

    @Nullable
    static String readUrl(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.url;
    }

    @Nullable
    static Boolean readVisible(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.visible;
    }

    @Nullable
    static Boolean readEnabled(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.enabled;
    }

    @Nullable
    static Boolean readDismissible(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.dismissible;
    }

    @Nullable
    static Integer readMaxCount(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.maxCount;
    }

    @Nullable
    static Integer readMinCount(@Nullable UpdateInfoReader reader) {
        return reader == null ? null : reader.minCount;
    }
}
