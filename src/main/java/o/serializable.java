/*
 * Value holder for a file location given as an absolute path, an asset path, a Uri and a manifest
 * flag. equals and hashCode are value-based over all four fields, and toString labels each one.
 */
package o;

import android.net.Uri;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_common.zzq;
import com.google.android.gms.internal.mlkit_common.zzr;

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
            // The same instance matches at once. Otherwise only another serializable with equal
            // paths, Uri and flag matches, and Objects.equal lets a null field match a null field.
            return obj == this || ((obj instanceof serializable) ? Objects.equal(this.absolutePath, ((serializable) obj).absolutePath) && Objects.equal(this.assetPath, ((serializable) obj).assetPath) && Objects.equal(this.uri, ((serializable) obj).uri) && this.isManifestFile == ((serializable) obj).isManifestFile : false);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, with the flag boxed, so equal objects
        // hash equally.
        return Objects.hashCode(this.absolutePath, this.assetPath, this.uri, Boolean.valueOf(this.isManifestFile));
    }

    @Override
    public String toString() {
        // The toString labels differ from the field names: absolutePath appears as
        // absoluteFilePath and assetPath as assetFilePath.
        zzq invoke = zzr.zza(this);
        String str = this.absolutePath;
        invoke.zza("absoluteFilePath", str);
        String str2 = this.assetPath;
        invoke.zza("assetFilePath", str2);
        Uri uri = this.uri;
        invoke.zza("uri", uri);
        boolean z = this.isManifestFile;
        // The boolean goes through zzb instead of zza.
        invoke.zzb("isManifestFile", z);
        return invoke.toString();
    }
}
