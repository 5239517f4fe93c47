package o;

import java.io.IOException;

final class CrowdinApiKt implements ValueEncoder{

	static final CrowdinApiKt INSTANCE=new CrowdinApiKt();

	static {
		FieldSpec.Builder x_for_options=FieldSpec.builder("options");
		TextMetaData optionsTag=new TextMetaData();
		optionsTag.write(1);
		x_for_options.read(optionsTag.build()).build();
		FieldSpec.Builder x_for_error_code=FieldSpec.builder("errorCode");
		TextMetaData errorCodeTag=new TextMetaData();
		errorCodeTag.write(2);
		x_for_error_code.read(errorCodeTag.build()).build();
	}

	@Override
	public final void read(Object value, Object context) throws IOException{
		final OptionsEvent formattedCode=(OptionsEvent)value;
		EncoderContext encoderContext=(EncoderContext)context;
		throw null;
	}

	private CrowdinApiKt(){}
}
