/*
 * Parcelable holder of language data made of five strings and two requestStringData values.
 * writeToParcel writes it to a Parcel, and it is rebuilt through the setRotationAngle CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getLanguagesInfo extends setBtnSize {
  public static final Parcelable.Creator<getLanguagesInfo> CREATOR = new setRotationAngle();
  
  public getLanguagesInfo() {}
  
  public getLanguagesInfo(String code, String label, String region, String script, String displayName, requestStringData iconData, requestStringData details) {
    this.code = code;
    this.label = label;
    this.region = region;
    this.script = script;
    this.displayName = displayName;
    this.iconData = iconData;
    this.details = details;
  }
  
  public String code;
  
  /**
   * Fields are written under ids 2 to 8, between the aWM_ call and the closing aWN_ call, which
   * receives the value aWM_ returned. The code behind CREATOR has to read the same ids. The nested
   * requestStringData values are passed the caller's flags.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int i = setOnFocusForScrollListener.aWM_(parcel);
    setOnFocusForScrollListener.aXh_(parcel, 2, this.code, false);
    setOnFocusForScrollListener.aXh_(parcel, 3, this.label, false);
    setOnFocusForScrollListener.aXh_(parcel, 4, this.region, false);
    setOnFocusForScrollListener.aXh_(parcel, 5, this.script, false);
    setOnFocusForScrollListener.aXh_(parcel, 6, this.displayName, false);
    setOnFocusForScrollListener.aXf_(parcel, 7, this.iconData, flags, false);
    setOnFocusForScrollListener.aXf_(parcel, 8, this.details, flags, false);
    setOnFocusForScrollListener.aWN_(parcel, i);
  }
  
  public String displayName;
  
  public String label;
  
  public String region;
  
  public requestStringData details;
  
  public requestStringData iconData;
  
  public String script;
}
