/*
 * Singleton Firebase ObjectEncoder for ModelInfoEvent values; the static block declares three
 * protobuf fields, and encode casts its arguments to the expected types.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CrowdinDistributionApi implements com.google.firebase.encoders.ObjectEncoder{

	static final CrowdinDistributionApi INSTANCE=new CrowdinDistributionApi();

	static {
		// Tags run in declaration order: modelType 1, isDownloaded 2, modelName 3. Protobuf
		// requires tags to be unique within a message, so a new field needs an unused tag.
		FieldDescriptor.Builder x_for_model_type=FieldDescriptor.builder("modelType");
		AtProtobuf modelTypeTag=new AtProtobuf();
		modelTypeTag.tag(1);
		x_for_model_type.withProperty(modelTypeTag.build()).build();
		FieldDescriptor.Builder x_for_is_downloaded=FieldDescriptor.builder("isDownloaded");
		AtProtobuf isDownloadedTag=new AtProtobuf();
		isDownloadedTag.tag(2);
		x_for_is_downloaded.withProperty(isDownloadedTag.build()).build();
		FieldDescriptor.Builder x_for_model_name=FieldDescriptor.builder("modelName");
		AtProtobuf modelNameTag=new AtProtobuf();
		modelNameTag.tag(3);
		x_for_model_name.withProperty(modelNameTag.build()).build();
	}

	@Override
	public final void encode(Object value, Object context) throws IOException{
		final ModelInfoEvent modelInfo=(ModelInfoEvent)value;
		ObjectEncoderContext encoderContext=(ObjectEncoderContext)context;
		throw null;
	}

	/**
	 * The private constructor leaves INSTANCE as the single instance.
	 */
	private CrowdinDistributionApi(){}
}
