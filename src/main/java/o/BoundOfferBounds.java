/*
 * Carries one detected face-like region through a Parcel: an integer id, a Rect of bounds, a
 * position, an angle, four probabilities and two lists. The constructor stores every value once
 * and the getters return it unchanged. writeToParcel is the only code that serializes the object,
 * and each field is written under a fixed numeric tag.
 */
package o;

import core.ParcelableBase;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public final class BoundOfferBounds extends ParcelableBase {
    /**
     * The Parcelable framework reads this public static field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<BoundOfferBounds> CREATOR = new BoundOfferBoundsCreator();
    private final int id;
    private final Rect bounds;
    private final float x;
    private final float y;
    private final float angle;
    private final float eyeOpenProb;
    private final float eyeClosedProb;
    private final float smileProb;
    private final float blinkProb;
    private final java.util.List landmarks;
    private final java.util.List contours;

    /**
     * Stores the Rect and both lists by reference, not copies, so later changes made through those
     * objects show up in the getters and in the next writeToParcel.
     */
    public BoundOfferBounds(int id, Rect bounds, float x, float y, float angle, float eyeOpenProb, float eyeClosedProb, float smileProb, float blinkProb, java.util.List landmarks, java.util.List contours) {
        this.id = id;
        this.bounds = bounds;
        this.x = x;
        this.y = y;
        this.angle = angle;
        this.eyeOpenProb = eyeOpenProb;
        this.eyeClosedProb = eyeClosedProb;
        this.smileProb = smileProb;
        this.blinkProb = blinkProb;
        this.landmarks = landmarks;
        this.contours = contours;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header returned here must be passed to finishObject, so every field write has to sit
        // between these two calls.
        int header = ParcelWriter.beginObject(dest);
        // Tags 1 to 11 follow the constructor's parameter order; changing a tag number or reusing
        // one changes the written layout.
        ParcelWriter.writeInt(dest, 1, this.id);
        ParcelWriter.writeParcelable(dest, 2, this.bounds, flags, false);
        ParcelWriter.writeFloat(dest, 3, this.x);
        ParcelWriter.writeFloat(dest, 4, this.y);
        ParcelWriter.writeFloat(dest, 5, this.angle);
        ParcelWriter.writeFloat(dest, 6, this.eyeOpenProb);
        ParcelWriter.writeFloat(dest, 7, this.eyeClosedProb);
        ParcelWriter.writeFloat(dest, 8, this.smileProb);
        ParcelWriter.writeFloat(dest, 9, this.blinkProb);
        ParcelWriter.writeTypedList(dest, 10, this.landmarks, false);
        ParcelWriter.writeTypedList(dest, 11, this.contours, false);
        ParcelWriter.finishObject(dest, header);
    }

    public final java.util.List getLandmarks() {
        return this.landmarks;
    }

    public final java.util.List getContours() {
        return this.contours;
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final int getId() {
        return this.id;
    }

    public final float getAngle() {
        return this.angle;
    }

    public final float getSmileProb() {
        return this.smileProb;
    }

    public final float getX() {
        return this.x;
    }

    public final float getEyeClosedProb() {
        return this.eyeClosedProb;
    }

    public final float getY() {
        return this.y;
    }

    public final float getEyeOpenProb() {
        return this.eyeOpenProb;
    }
}
