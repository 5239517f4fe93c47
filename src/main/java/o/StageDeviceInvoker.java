package o;

import app.Payload;

import java.io.IOException;

final class StageDeviceInvoker implements Invoker
{  
  private StageDeviceInvoker()
  {
  }
  
  static final StageDeviceInvoker INSTANCE = new StageDeviceInvoker();
  private static final FieldKeys STAGE_ID_KEY;
  private static final FieldKeys DEVICE_KEY;
  
  static
  {
    FieldKeys.Lookup stageIdLookup = FieldKeys.of("stageId");
    ArgBuilder builder = new ArgBuilder();
    builder.write(1);
    STAGE_ID_KEY = stageIdLookup.bind(builder.build()).get();
    FieldKeys.Lookup deviceLookup = FieldKeys.of("device");
    ArgBuilder builder2 = new ArgBuilder();
    builder2.write(2);
    DEVICE_KEY = deviceLookup.bind(builder2.build()).get();
  }
  
  @Override
  public final void invoke(Object o, Object o2) throws IOException
  {
    UploadError error = (UploadError) o;
    Payload payload = (Payload) o2;
    throw null;    
  }
}
