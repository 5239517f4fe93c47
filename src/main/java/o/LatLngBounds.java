package o;

import java.io.IOException;

final class LatLngBounds
  implements vibrateForError
{
  static final LatLngBounds RemoteActionCompatParcelizer = new LatLngBounds();
  private static final EncodedField write;
  
  static
  {
    EncodedField.read builder = EncodedField.ActivityViewModelLazyKt("errorCode");
    isRestrictedUserProfile profile = new isRestrictedUserProfile();
    profile.RemoteActionCompatParcelizer(1);
    write = builder.read(profile.read()).IconCompatParcelizer();
  }
  
  @Override
  public final void read(Object value, Object context)
    throws IOException
  {
    setTitlePositionInterpolator message = (setTitlePositionInterpolator)value;
    waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO)context;
    throw null;
  }
  
  private LatLngBounds() {}
}
