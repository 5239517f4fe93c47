/*
 * Wraps an AssetsFolderMessage held in the inherited read field, starting from its default
 * instance. Getters cast and delegate to the message; setTitle is the only mutator and returns
 * this for chaining.
 */
package core;

public final class ImageAssetsFolder extends StateRetired {
    private ImageAssetsFolder() {
        super(AssetsFolderMessage.DEFAULT_INSTANCE);
    }

    public final boolean isEnabled() {
        return ((AssetsFolderMessage)read).isEnabled();
    }

    public final boolean isVisible() {
        return ((AssetsFolderMessage)read).isVisible();
    }

    public final boolean isReady() {
        return ((AssetsFolderMessage)read).write();
    }

    public final String getTitle() {
        return ((AssetsFolderMessage)read).getTitle();
    }

    public final ImageAssetsFolder setTitle(String value) {
        // When isBuilt is set, getActivityResultRegistry runs and the flag is cleared before the
        // title is written, so a run of setters triggers that call only once.
        if (isBuilt) {
            getActivityResultRegistry();
            isBuilt = false;
        }
        ((AssetsFolderMessage)read).access$3700((AssetsFolderMessage)read, value);
        return this;
    }

    public final boolean isValid() {
        return ((AssetsFolderMessage)read).isValid();
    }

    public final boolean isRunning() {
        return ((AssetsFolderMessage)read).invoke();
    }

    public final int getCount() {
        return ((AssetsFolderMessage)read).getCount();
    }

    ImageAssetsFolder(BuilderMarker builder) {
        this();
    }
}
