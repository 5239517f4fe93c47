/*
 * Holds a label, a bounding Rect, a list and a text string, and exposes them through getters.
 * writeToParcel writes them as safe-parcel fields 1 to 4, bracketed by an object header. The
 * CREATOR, a TextElementCreator, reads them back.
 */
package o;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TextElement extends SafeParcelableBase {
  public static final Parcelable.Creator<TextElement> CREATOR = new TextElementCreator();
  
  private final String label;
  
  private final Rect bounds;
  
  private final List items;
  
  private final String text;
  
  public TextElement(String label, Rect bounds, List items, String text) {
    this.label = label;
    this.bounds = bounds;
    this.items = items;
    this.text = text;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value returned here must be passed to finishObjectHeader after every field has been
    // written.
    int header = ParcelWriter.beginObjectHeader(parcel);
    // Field ids 1–4 and their types are the contract with TextElementCreator. Renumbering or
    // retyping one here requires the same change in the reader.
    ParcelWriter.writeString(parcel, 1, this.label, false);
    ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags, false);
    ParcelWriter.writeList(parcel, 3, this.items, false);
    ParcelWriter.writeString(parcel, 4, this.text, false);
    ParcelWriter.finishObjectHeader(parcel, header);
  }
  
  public final List getItems() {
    return this.items;
  }
  
  public final String getLabel() {
    return this.label;
  }
  
  public final String getText() {
    return this.text;
  }
  
  public final Rect getBounds() {
    return this.bounds;
  }
}
