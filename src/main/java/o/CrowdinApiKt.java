/*
 * Singleton Firebase ObjectEncoder for OptionsEvent values, declaring two protobuf-tagged fields
 * in its static block.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CrowdinApiKt implements com.google.firebase.encoders.ObjectEncoder{

	static final CrowdinApiKt INSTANCE=new CrowdinApiKt();

	static {
		// Tags follow declaration order: options is tag 1 and errorCode is tag 2.
		FieldDescriptor.Builder x_for_options=FieldDescriptor.builder("options");
		AtProtobuf optionsTag=new AtProtobuf();
		optionsTag.tag(1);
		x_for_options.withProperty(optionsTag.build()).build();
		FieldDescriptor.Builder x_for_error_code=FieldDescriptor.builder("errorCode");
		AtProtobuf errorCodeTag=new AtProtobuf();
		errorCodeTag.tag(2);
		x_for_error_code.withProperty(errorCodeTag.build()).build();
	}

	@Override
	public final void encode(Object value, Object context) throws IOException{
		// A value that is not an OptionsEvent, or a context that is not an ObjectEncoderContext,
		// fails the cast with ClassCastException.
		final OptionsEvent formattedCode=(OptionsEvent)value;
		ObjectEncoderContext encoderContext=(ObjectEncoderContext)context;
		throw null;
	}

	private CrowdinApiKt(){}
}
