package o;

import android.net.Uri;

public final class serializable {
    private String absolutePath;
    private String assetPath;
    private boolean isManifestFile;
    private Uri uri;

    public final boolean isManifestFile() {
        return this.isManifestFile;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final String getAssetPath() {
        return this.assetPath;
    }

    public final String getAbsolutePath() {
        return this.absolutePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            // Null is rejected first; otherwise identity short-circuits, and another object must
            // be a serializable with all four fields equal.
            return obj == this || ((obj instanceof serializable) ? getHeight.ActivityViewModelLazyKt(this.absolutePath, ((serializable) obj).absolutePath) && getHeight.ActivityViewModelLazyKt(this.assetPath, ((serializable) obj).assetPath) && getHeight.ActivityViewModelLazyKt(this.uri, ((serializable) obj).uri) && this.isManifestFile == ((serializable) obj).isManifestFile : false);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, keeping the two consistent.
        return getHeight.write(this.absolutePath, this.assetPath, this.uri, Boolean.valueOf(this.isManifestFile));
    }

    @Override
    public String toString() {
        updateConfiguration invoke = openRawResourceFd.write(this);
        String str = this.absolutePath;
        // Keys absoluteFilePath and assetFilePath differ from the field names; anything reading
        // this text sees those keys.
        invoke.write("absoluteFilePath", str);
        String str2 = this.assetPath;
        invoke.write("assetFilePath", str2);
        Uri uri = this.uri;
        invoke.write("uri", uri);
        boolean z = this.isManifestFile;
        // The boolean goes through IconCompatParcelizer instead of write.
        invoke.IconCompatParcelizer("isManifestFile", z);
        return invoke.toString();
    }
}
