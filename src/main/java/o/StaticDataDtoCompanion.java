/*
 * Provides helpers that read image orientation, and a policy check that decides whether a MIME
 * type is accepted under a SeePolicy.
 */
package o;

import common.SetFactory;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class StaticDataDtoCompanion {
    /**
     * Only the RESPECT_PERFORMANCE branch of isAllowed consults this set.
     */
    private static final Set<String> ALLOWED_TYPES = SetFactory.of(new String[]{"image/jpeg", "", "image/heic", "image/heif"});

    public static final boolean isQuarterTurn(ImageData imageData) {
        // Only an exact 90 or 270 counts, so 180 gives false, and so does 450.
        return imageData.getOrientation() == 90 || imageData.getOrientation() == 270;
    }

    public static final boolean hasRotation(ImageData imageData) {
        return imageData.getOrientation() > 0;
    }

    public static final boolean isAllowed(SeePolicy seePolicy, String mimeType) {
        switch (seePolicy) {
            case RESPECT_PERFORMANCE:
                // A null MIME type is rejected here, while IGNORE and RESPECT_ALL decide without
                // looking at the type.
                return mimeType != null && ALLOWED_TYPES.contains(mimeType);
            case IGNORE:
                return false;
            case RESPECT_ALL:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
