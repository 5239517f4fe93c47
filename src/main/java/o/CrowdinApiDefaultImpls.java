package o;

import java.io.IOException;

final class CrowdinApiDefaultImpls implements ValueEncoder{

	/**
	 * Single shared instance, because the private constructor blocks other instances.
	 */
	static final CrowdinApiDefaultImpls INSTANCE=new CrowdinApiDefaultImpls();

	static {
		FieldSpec.Builder x_for_detector_options=FieldSpec.builder("detectorOptions");
		TextMetaData detectorOptionsTag=new TextMetaData();
		detectorOptionsTag.write(1);
		x_for_detector_options.read(detectorOptionsTag.build()).build();
		FieldSpec.Builder x_for_event_type=FieldSpec.builder("eventType");
		TextMetaData eventTypeTag=new TextMetaData();
		eventTypeTag.write(2);
		x_for_event_type.read(eventTypeTag.build()).build();
		FieldSpec.Builder x_for_error_code=FieldSpec.builder("errorCode");
		TextMetaData errorCodeTag=new TextMetaData();
		errorCodeTag.write(3);
		x_for_error_code.read(errorCodeTag.build()).build();
	}

	@Override
	public final void read(Object value, Object context) throws IOException{
		final ViewsChangeListener viewsChangeListener=(ViewsChangeListener)value;
		EncoderContext encoderContext=(EncoderContext)context;
		throw null;
	}

	private CrowdinApiDefaultImpls(){}
}
