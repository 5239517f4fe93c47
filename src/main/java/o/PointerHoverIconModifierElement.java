/*
 * Maps long-packed positions between two attachable holders, start and end, then queries the
 * layout with the result. map passes the position through start.positionFrom(end, ...), and
 * reverseMap through end.positionFrom(start, ...). Each leaves it unchanged when either holder is
 * null or detached. mapOffset and containsOffset first apply mapFallback, then map, before asking
 * the layout for an offset or line bounds. start and end are set through setters and may change
 * between calls.
 */
package o;

public final class PointerHoverIconModifierElement {
    private getFragmentManager end;
    private final ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl layout;
    private getFragmentManager start;

    public PointerHoverIconModifierElement(ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl layout) {
        this.layout = layout;
    }

    /**
     * Static form that always applies mapFallback before mapping.
     */
    public static int mapOffset(PointerHoverIconModifierElement element, long position) {
        return element.mapOffset(position, true);
    }

    /**
     * With useFallback false, the position goes straight to map; either way, layout.offsetAt gives
     * the result.
     */
    public final int mapOffset(long position, boolean useFallback) {
        if (useFallback) {
            position = mapFallback(position);
        }
        return this.layout.offsetAt(map(position));
    }

    /**
     * True when the mapped x lies between the left and right edges of the line found from the
     * mapped y, with both edges included.
     */
    public final boolean containsOffset(long position) {
        long mapped = map(mapFallback(position));
        int line = this.layout.lineAt(addAuthenticatorAttestationResponsecredentials_play_services_auth_release.getY(mapped));
        return addAuthenticatorAttestationResponsecredentials_play_services_auth_release.getX(mapped) >= this.layout.lineLeft(line) && addAuthenticatorAttestationResponsecredentials_play_services_auth_release.getX(mapped) <= this.layout.lineRight(line);
    }

    /**
     * Uses transformBetween(end, start) only when start is attached and end is set; every other
     * case, including a null result, uses the identity transform. Unlike map, this does not check
     * whether end is attached.
     */
    private final long mapFallback(long position) {
        beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release transform;
        getFragmentManager start = this.start;
        if (start != null) {
            if (start.isAttached()) {
                getFragmentManager end = this.end;
                transform = end != null ? getFragmentManager.transformBetween(end, start) : null;
            } else {
                transform = beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release.Companion.identity();
            }
            if (transform == null) {
                transform = beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release.Companion.identity();
            }
        } else {
            transform = beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release.Companion.identity();
        }
        return SuspendPointerInputElement.applyTransform(position, transform);
    }

    /**
     * A detached holder is treated like a missing one, so the position passes through unchanged.
     */
    public final long map(long position) {
        getFragmentManager start = this.start;
        if (start != null) {
            if (!start.isAttached()) {
                start = null;
            }
            if (start != null) {
                getFragmentManager end = this.end;
                if (end != null) {
                    if (!end.isAttached()) {
                        end = null;
                    }
                    if (end != null) {
                        position = start.positionFrom(end, position);
                    }
                }
            }
        }
        return position;
    }

    /**
     * Inverse direction of map: end converts from start, under the same null and attachment rules.
     */
    public final long reverseMap(long position) {
        getFragmentManager start = this.start;
        if (start != null) {
            if (!start.isAttached()) {
                start = null;
            }
            if (start != null) {
                getFragmentManager end = this.end;
                if (end != null) {
                    if (!end.isAttached()) {
                        end = null;
                    }
                    if (end != null) {
                        position = end.positionFrom(start, position);
                    }
                }
            }
        }
        return position;
    }

    public final void setStart(getFragmentManager start) {
        this.start = start;
    }

    public final void setEnd(getFragmentManager end) {
        this.end = end;
    }

    public final ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl getLayout() {
        return this.layout;
    }

    public final getFragmentManager getStart() {
        return this.start;
    }

    public final getFragmentManager getEnd() {
        return this.end;
    }
}
