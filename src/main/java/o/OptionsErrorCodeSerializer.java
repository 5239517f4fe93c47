/*
 * Supplies the field descriptors of a two-field log message, options and errorCode, through a
 * single shared MessageSerializer instance; both descriptors are built once, when the class loads.
 */
package o;

import java.io.IOException;

/**
 * Stateless serializer shared through INSTANCE; the private constructor keeps it the only
 * instance.
 */
final class OptionsErrorCodeSerializer
  implements MessageSerializer
{
  static final OptionsErrorCodeSerializer INSTANCE = new OptionsErrorCodeSerializer();
  private static final FieldSpec OPTIONS_DESCRIPTOR;
  private static final FieldSpec ERROR_CODE_DESCRIPTOR;
  
  /**
   * Field descriptors: "options" uses tag 1 and "errorCode" uses tag 2.
   */
  static
  {
    // Per field the order is: start a builder from the name, set the tag on a fresh options
    // builder, build the options, attach them, then build the descriptor.
    FieldSpec.Builder optionsBuilder = FieldSpec.named("options");
    FieldOptionsBuilder optionsTag = new FieldOptionsBuilder();
    optionsTag.setTag(1);
    OPTIONS_DESCRIPTOR = optionsBuilder.withOption(optionsTag.build()).build();
    FieldSpec.Builder errorCodeBuilder = FieldSpec.named("errorCode");
    FieldOptionsBuilder errorCodeTag = new FieldOptionsBuilder();
    errorCodeTag.setTag(2);
    ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withOption(errorCodeTag.build()).build();
  }
  
  private OptionsErrorCodeSerializer() {}
  
  @Override
  public final void serialize(Object paramObject1, Object paramObject2)
    throws IOException
  {
    // The casts throw ClassCastException when the arguments are not a ProtoMessage and a
    // ProtoWriter.
    ProtoMessage message = (ProtoMessage)paramObject1;
    ProtoWriter writer = (ProtoWriter)paramObject2;
    throw null;
  }
}
