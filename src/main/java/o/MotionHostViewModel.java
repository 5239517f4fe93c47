package o;

import app.Payload;

import java.io.IOException;

final class MotionHostViewModel implements Invoker
{  
  private MotionHostViewModel()
  {
  }
  
  static final MotionHostViewModel INSTANCE = new MotionHostViewModel();
  private static final FieldKeys IDENTIFIED_LANGUAGE;
  
  static
  {
    FieldKeys.Lookup lookup = FieldKeys.of("identifiedLanguage");
    ArgBuilder builder = new ArgBuilder();
    builder.write(1);
    IDENTIFIED_LANGUAGE = lookup.bind(builder.build()).get();
  }
  
  @Override
  public final void invoke(Object o, Object o2) throws IOException
  {
    Request request = (Request) o;
    Payload payload = (Payload) o2;
    throw null;    
  }
}
