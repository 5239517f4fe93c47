/*
 * Profile state that carries a profile DTO, an optional label and a profile type. Two instances
 * are equal only when all three match.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileContent extends ProfileState {
    private final UserProfileDto dto;
    private final String label;
    private final ProfileType type;

    public ProfileContent(UserProfileDto userProfileDto, String label, ProfileType profileType) {
        super((byte) 0);
        this.dto = userProfileDto;
        this.label = label;
        this.type = profileType;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // The type is compared with ==, so it matches only when both refer to the same object.
            return other instanceof ProfileContent && Intrinsics.areEqual(this.dto, ((ProfileContent) other).dto) && Intrinsics.areEqual(this.label, ((ProfileContent) other).label) && this.type == ((ProfileContent) other).type;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.dto.hashCode();
        String label = this.label;
        // Only the label is null-checked, so dto and type must be non-null or hashing throws. With
        // a null label this gives (dtoHash*31 + 0)*31 + typeHash.
        return (((hash * 31) + (label == null ? 0 : label.hashCode())) * 31) + this.type.hashCode();
    }

    public final UserProfileDto getDto() {
        return this.dto;
    }

    public final ProfileType getType() {
        return this.type;
    }
}
