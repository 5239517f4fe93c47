package o;

import android.util.Size;
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Wraps a delegate. When a StretchedVideoResolutionQuirk gives a size for a key, every entry's
 * width and height are replaced by it.
 */
public final class discardUnusedValues implements ClickableElement {

    private final ClickableElement delegate;
    private final Anchor anchor;
    private final Map<Integer, CombinedClickableElement> stretchCache = new HashMap();

    public discardUnusedValues(ClickableElement delegate, Anchor anchor) {
        this.delegate = delegate;
        this.anchor = anchor;
    }

    @Override
    public boolean write(int i) {
        // True only if the delegate has the key and resolution yields non-null. A stretched result
        // with no entries counts as absent.
        return this.delegate.write(i) && resolveElement(i) != null;
    }

    @Override
    public CombinedClickableElement RemoteActionCompatParcelizer(int i) {
        return resolveElement(i);
    }

    private CombinedClickableElement resolveElement(int i) {
        CombinedClickableElement profiles;
        CombinedClickableElement result = null;
        // containsKey is used so that a cached null is returned without recomputing.
        if (this.stretchCache.containsKey(i)) {
            return this.stretchCache.get(i);
        }
        if (this.delegate.write(i)) {
            profiles = Objects.requireNonNull(this.delegate.RemoteActionCompatParcelizer(i));
            Size findStretchSize = findStretchSize(i);
            if (findStretchSize != null) {
                result = applyStretchSize(profiles, findStretchSize);
            } else {
                result = profiles;
            }
        }
        // Null results are cached too, so a missing key is never retried.
        this.stretchCache.put(i, result);
        return result;
    }

    private Size findStretchSize(int i) {
        // Only the first non-null quirk is asked. A null answer from it ends the search without
        // trying later quirks.
        for (StretchedVideoResolutionQuirk stretchedVideoResolutionQuirk : this.anchor.IconCompatParcelizer(StretchedVideoResolutionQuirk.class)) {
            if (stretchedVideoResolutionQuirk != null) {
                return stretchedVideoResolutionQuirk.AE_(i);
            }
        }
        return null;
    }

    private CombinedClickableElement applyStretchSize(CombinedClickableElement profiles, Size size) {
        ArrayList arrayList = new ArrayList();
        for (CombinedClickableElement.read entry : profiles.RemoteActionCompatParcelizer()) {
            arrayList.add(stretchEntry(entry, size));
        }
        // Profiles with no entries become null rather than an empty copy.
        if (arrayList.isEmpty()) {
            return null;
        }
        return CombinedClickableElement.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(profiles.write(), profiles.read(), profiles.IconCompatParcelizer(), arrayList);
    }

    private static CombinedClickableElement.read stretchEntry(CombinedClickableElement.read entry, Size size) {
        // Every field is copied unchanged except width and height, which come from size.
        return CombinedClickableElement.read.ActivityViewModelLazyKt(entry.RemoteActionCompatParcelizer(), entry.viewModels(), entry.read(), entry.write(), size.getWidth(), size.getHeight(), entry.ActivityViewModelLazyKtviewModels2(), entry.IconCompatParcelizer(), entry.ActivityViewModelLazyKt(), entry.viewModelsdefault());
    }
}
