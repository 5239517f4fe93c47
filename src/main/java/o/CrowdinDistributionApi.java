package o;

import java.io.IOException;

final class CrowdinDistributionApi implements ValueEncoder{

	static final CrowdinDistributionApi INSTANCE=new CrowdinDistributionApi();

	static {
		FieldSpec.Builder x_for_model_type=FieldSpec.builder("modelType");
		TextMetaData modelTypeTag=new TextMetaData();
		modelTypeTag.write(1);
		x_for_model_type.read(modelTypeTag.build()).build();
		FieldSpec.Builder x_for_is_downloaded=FieldSpec.builder("isDownloaded");
		TextMetaData isDownloadedTag=new TextMetaData();
		isDownloadedTag.write(2);
		x_for_is_downloaded.read(isDownloadedTag.build()).build();
		FieldSpec.Builder x_for_model_name=FieldSpec.builder("modelName");
		TextMetaData modelNameTag=new TextMetaData();
		modelNameTag.write(3);
		x_for_model_name.read(modelNameTag.build()).build();
	}

	@Override
	public final void read(Object value, Object context) throws IOException{
		final ModelInfoEvent modelInfo=(ModelInfoEvent)value;
		EncoderContext encoderContext=(EncoderContext)context;
		throw null;
	}

	private CrowdinDistributionApi(){}
}
