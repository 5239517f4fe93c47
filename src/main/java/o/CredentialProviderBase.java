package o;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** Compose's snapshot float state under the name that its parcelable subclass extends. */
public class CredentialProviderBase extends SnapshotMutableFloatStateImpl {
    public CredentialProviderBase(float value) {
        super(value);
    }
}
