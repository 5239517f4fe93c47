/*
 * Immutable value type holding ten on/off switches for map controls and gestures. One constructor
 * fills the fields directly, and another goes through a bit mask that can force chosen flags on.
 * The no-argument constructor uses that mask to switch every flag on. equals, hashCode and
 * toString each cover all ten fields, so two instances with the same switches behave alike as map
 * keys.
 */
package o;

import java.util.Objects;

public final class MapUiSettings {
    private final boolean compassEnabled;
    private final boolean indoorLevelPickerEnabled;
    private final boolean mapToolbarEnabled;
    private final boolean myLocationButtonEnabled;
    private final boolean rotationGesturesEnabled;
    private final boolean scrollGesturesEnabled;
    private final boolean scrollGesturesEnabledDuringRotateOrZoom;
    private final boolean tiltGesturesEnabled;
    private final boolean zoomControlsEnabled;
    private final boolean zoomGesturesEnabled;

    public MapUiSettings(boolean compassEnabled, boolean indoorLevelPickerEnabled, boolean mapToolbarEnabled, boolean myLocationButtonEnabled, boolean rotationGesturesEnabled, boolean scrollGesturesEnabled, boolean scrollGesturesEnabledDuringRotateOrZoom, boolean tiltGesturesEnabled, boolean zoomControlsEnabled, boolean zoomGesturesEnabled) {
        this.compassEnabled = compassEnabled;
        this.indoorLevelPickerEnabled = indoorLevelPickerEnabled;
        this.mapToolbarEnabled = mapToolbarEnabled;
        this.myLocationButtonEnabled = myLocationButtonEnabled;
        this.rotationGesturesEnabled = rotationGesturesEnabled;
        this.scrollGesturesEnabled = scrollGesturesEnabled;
        this.scrollGesturesEnabledDuringRotateOrZoom = scrollGesturesEnabledDuringRotateOrZoom;
        this.tiltGesturesEnabled = tiltGesturesEnabled;
        this.zoomControlsEnabled = zoomControlsEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
    }

    // Each bit set in the mask replaces the matching argument with true.
    public MapUiSettings(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, int i) {
        // Each bit maps to one argument in declaration order, from 1 for compassEnabled up to 512
        // for zoomGesturesEnabled. A clear bit keeps the argument, so the mask can never turn a
        // flag off. For example, mask 5 sets bits 1 and 4 and forces compassEnabled and
        // mapToolbarEnabled to true; bits above 512 have no effect.
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? true : z3, (i & 8) != 0 ? true : z4, (i & 16) != 0 ? true : z5, (i & 32) != 0 ? true : z6, (i & 64) != 0 ? true : z7, (i & 128) != 0 ? true : z8, (i & 256) != 0 ? true : z9, (i & 512) != 0 ? true : z10);
    }

    @Override
    public boolean equals(Object obj) {
        // A null or an object of another type fails the instanceof test and yields false.
        if (obj instanceof MapUiSettings) {
            MapUiSettings mapUiSettings = (MapUiSettings) obj;
            // Every field takes part, matching hashCode, so equal objects always hash alike.
            if (this.compassEnabled == mapUiSettings.compassEnabled && this.indoorLevelPickerEnabled == mapUiSettings.indoorLevelPickerEnabled && this.mapToolbarEnabled == mapUiSettings.mapToolbarEnabled && this.myLocationButtonEnabled == mapUiSettings.myLocationButtonEnabled && this.rotationGesturesEnabled == mapUiSettings.rotationGesturesEnabled && this.scrollGesturesEnabled == mapUiSettings.scrollGesturesEnabled && this.scrollGesturesEnabledDuringRotateOrZoom == mapUiSettings.scrollGesturesEnabledDuringRotateOrZoom && this.tiltGesturesEnabled == mapUiSettings.tiltGesturesEnabled && this.zoomControlsEnabled == mapUiSettings.zoomControlsEnabled && this.zoomGesturesEnabled == mapUiSettings.zoomGesturesEnabled) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        boolean z = this.compassEnabled;
        boolean z2 = this.indoorLevelPickerEnabled;
        boolean z3 = this.mapToolbarEnabled;
        boolean z4 = this.myLocationButtonEnabled;
        boolean z5 = this.rotationGesturesEnabled;
        boolean z6 = this.scrollGesturesEnabled;
        boolean z7 = this.scrollGesturesEnabledDuringRotateOrZoom;
        boolean z8 = this.tiltGesturesEnabled;
        boolean z9 = this.zoomControlsEnabled;
        // Objects.hash combines the boxed flags in field declaration order. Reordering the
        // arguments would change the hash values but keep them consistent with equals.
        return Objects.hash(Boolean.valueOf(z), Boolean.valueOf(z2), Boolean.valueOf(z3), Boolean.valueOf(z4), Boolean.valueOf(z5), Boolean.valueOf(z6), Boolean.valueOf(z7), Boolean.valueOf(z8), Boolean.valueOf(z9), Boolean.valueOf(this.zoomGesturesEnabled));
    }

    @Override
    public String toString() {
        // Prints every field by name, so two settings can be told apart from the text alone.
        return "MapUiSettings(compassEnabled=" + this.compassEnabled + ", indoorLevelPickerEnabled=" + this.indoorLevelPickerEnabled + ", mapToolbarEnabled=" + this.mapToolbarEnabled + ", myLocationButtonEnabled=" + this.myLocationButtonEnabled + ", rotationGesturesEnabled=" + this.rotationGesturesEnabled + ", scrollGesturesEnabled=" + this.scrollGesturesEnabled + ", scrollGesturesEnabledDuringRotateOrZoom=" + this.scrollGesturesEnabledDuringRotateOrZoom + ", tiltGesturesEnabled=" + this.tiltGesturesEnabled + ", zoomControlsEnabled=" + this.zoomControlsEnabled + ", zoomGesturesEnabled=" + this.zoomGesturesEnabled + ')';
    }

    /**
     * The getters below return the stored flags as they are. There are no setters, so changing a
     * setting needs a new instance.
     */
    public final boolean isCompassEnabled() {
        return this.compassEnabled;
    }

    public final boolean isIndoorLevelPickerEnabled() {
        return this.indoorLevelPickerEnabled;
    }

    public final boolean isMapToolbarEnabled() {
        return this.mapToolbarEnabled;
    }

    public final boolean isMyLocationButtonEnabled() {
        return this.myLocationButtonEnabled;
    }

    public final boolean isRotationGesturesEnabled() {
        return this.rotationGesturesEnabled;
    }

    public final boolean isScrollGesturesEnabled() {
        return this.scrollGesturesEnabled;
    }

    public final boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        return this.scrollGesturesEnabledDuringRotateOrZoom;
    }

    public final boolean isTiltGesturesEnabled() {
        return this.tiltGesturesEnabled;
    }

    public final boolean isZoomControlsEnabled() {
        return this.zoomControlsEnabled;
    }

    public final boolean isZoomGesturesEnabled() {
        return this.zoomGesturesEnabled;
    }

    public MapUiSettings() {
        // Mask 1023 has all ten low bits set, so every flag becomes true and the false arguments
        // are all overridden.
        this(false, false, false, false, false, false, false, false, false, false, 1023);
    }
}
