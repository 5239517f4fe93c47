/*
 * Singleton Firebase ObjectEncoder for SourceEvent values, declaring two protobuf-tagged fields in
 * its static block.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CrowdinTranslationApi implements com.google.firebase.encoders.ObjectEncoder{

	static final CrowdinTranslationApi INSTANCE=new CrowdinTranslationApi();

	static {
		// source takes tag 1 and errorCode takes tag 2, matching declaration order.
		FieldDescriptor.Builder x_for_source=FieldDescriptor.builder("source");
		AtProtobuf sourceTag=new AtProtobuf();
		sourceTag.tag(1);
		x_for_source.withProperty(sourceTag.build()).build();
		FieldDescriptor.Builder x_for_error_code=FieldDescriptor.builder("errorCode");
		AtProtobuf errorCodeTag=new AtProtobuf();
		errorCodeTag.tag(2);
		x_for_error_code.withProperty(errorCodeTag.build()).build();
	}

	@Override
	public final void encode(Object value, Object context) throws IOException{
		// Values that are not SourceEvent, or contexts that are not ObjectEncoderContext, fail
		// here with ClassCastException.
		final SourceEvent sourceEvent=(SourceEvent)value;
		ObjectEncoderContext encoderContext=(ObjectEncoderContext)context;
		throw null;
	}

	/**
	 * The private constructor makes INSTANCE the only instance.
	 */
	private CrowdinTranslationApi(){}
}
