package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel source) {
    // Each call builds a new ParcelableState from the parcel.
    return new ParcelableState(source, null);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new ParcelableState[size];
  }
}
