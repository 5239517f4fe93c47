package o;

import app.EventRecord;

import java.io.IOException;

final class TraceEventSchema implements ValueEncoder {
  static final TraceEventSchema INSTANCE = new TraceEventSchema();

  static {
    EncodedField.Builder optionsField = EncodedField.builder("options");
    TextMetaData optionsTag = new TextMetaData();
    optionsTag.write(1);
    optionsField.read(optionsTag.build()).build();
    EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
    TextMetaData errorCodeTag = new TextMetaData();
    errorCodeTag.write(2);
    errorCodeField.read(errorCodeTag.build()).build();
    EncodedField.Builder durationMsField = EncodedField.builder("durationMs");
    TextMetaData durationMsTag = new TextMetaData();
    durationMsTag.write(3);
    durationMsField.read(durationMsTag.build()).build();
  }

  @Override
  public final void read(Object obj, Object obj2) throws IOException {
    EventRecord record = (EventRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    throw null;
  }

  private TraceEventSchema() {
  }
}
