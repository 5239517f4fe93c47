/*
 * Parcelable holder of width, height, gravity, enabled, visible and weight values, written as a
 * safe-parcel object and exposed through an InlineLabelCreator CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class InlineLabel extends setBtnSize {
   public static final Parcelable.Creator<InlineLabel> CREATOR = new InlineLabelCreator();
   public int gravity;
   public int height;
   public boolean visible;
   public float weight;
   public boolean enabled;
   public int width;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Values are tagged with field ids 2 to 7. finishObjectHeader takes the position returned
      // here to close the object, so every field write has to sit between the two header calls.
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 2, this.width);
      ParcelWriter.writeInt(parcel, 3, this.height);
      ParcelWriter.writeInt(parcel, 4, this.gravity);
      ParcelWriter.writeBoolean(parcel, 5, this.enabled);
      ParcelWriter.writeBoolean(parcel, 6, this.visible);
      ParcelWriter.writeFloat(parcel, 7, this.weight);
      ParcelWriter.finishObjectHeader(parcel, header);
   }

   public InlineLabel() {
   }

   public InlineLabel(int width, int height, int gravity, boolean enabled, boolean visible, float weight) {
      this.width = width;
      this.height = height;
      this.gravity = gravity;
      this.enabled = enabled;
      this.visible = visible;
      this.weight = weight;
   }
}
