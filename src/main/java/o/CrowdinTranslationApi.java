package o;

import java.io.IOException;

final class CrowdinTranslationApi implements ValueEncoder{

	static final CrowdinTranslationApi INSTANCE=new CrowdinTranslationApi();

	static {
		FieldSpec.Builder x_for_source=FieldSpec.builder("source");
		TextMetaData sourceTag=new TextMetaData();
		sourceTag.write(1);
		x_for_source.read(sourceTag.build()).build();
		FieldSpec.Builder x_for_error_code=FieldSpec.builder("errorCode");
		TextMetaData errorCodeTag=new TextMetaData();
		errorCodeTag.write(2);
		x_for_error_code.read(errorCodeTag.build()).build();
	}

	@Override
	public final void read(Object value, Object context) throws IOException{
		final SourceEvent sourceEvent=(SourceEvent)value;
		EncoderContext encoderContext=(EncoderContext)context;
		throw null;
	}

	private CrowdinTranslationApi(){}
}
