/*
 * Singleton Firebase ObjectEncoder for ViewsChangeListener values; its static block describes
 * three protobuf fields, and encode takes the value with an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CrowdinApiDefaultImpls implements com.google.firebase.encoders.ObjectEncoder{

	static final CrowdinApiDefaultImpls INSTANCE=new CrowdinApiDefaultImpls();

	static {
		// Each builder pairs a field name with an AtProtobuf tag: detectorOptions 1, eventType 2,
		// errorCode 3.
		FieldDescriptor.Builder x_for_detector_options=FieldDescriptor.builder("detectorOptions");
		AtProtobuf detectorOptionsTag=new AtProtobuf();
		detectorOptionsTag.tag(1);
		x_for_detector_options.withProperty(detectorOptionsTag.build()).build();
		FieldDescriptor.Builder x_for_event_type=FieldDescriptor.builder("eventType");
		AtProtobuf eventTypeTag=new AtProtobuf();
		eventTypeTag.tag(2);
		x_for_event_type.withProperty(eventTypeTag.build()).build();
		FieldDescriptor.Builder x_for_error_code=FieldDescriptor.builder("errorCode");
		AtProtobuf errorCodeTag=new AtProtobuf();
		errorCodeTag.tag(3);
		x_for_error_code.withProperty(errorCodeTag.build()).build();
	}

	@Override
	public final void encode(Object value, Object context) throws IOException{
		// Both casts throw ClassCastException if the caller passes another type.
		final ViewsChangeListener viewsChangeListener=(ViewsChangeListener)value;
		ObjectEncoderContext encoderContext=(ObjectEncoderContext)context;
		throw null;
	}

	/**
	 * Private, so INSTANCE is the only instance.
	 */
	private CrowdinApiDefaultImpls(){}
}
