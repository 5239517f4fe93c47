/*
 * Singleton Firebase ObjectEncoder for EventCountStats values; its static block declares three
 * protobuf fields, and encode casts the value and context before use.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CrowdinRetrofitService implements com.google.firebase.encoders.ObjectEncoder{

	static final CrowdinRetrofitService INSTANCE=new CrowdinRetrofitService();

	static {
		// Fields get tags in declaration order: logEventKey 1, eventCount 2,
		// inferenceDurationStats 3. Protobuf requires tags to be unique within a message.
		FieldDescriptor.Builder x_for_log_event_key=FieldDescriptor.builder("logEventKey");
		AtProtobuf logEventKeyTag=new AtProtobuf();
		logEventKeyTag.tag(1);
		x_for_log_event_key.withProperty(logEventKeyTag.build()).build();
		FieldDescriptor.Builder x_for_event_count=FieldDescriptor.builder("eventCount");
		AtProtobuf eventCountTag=new AtProtobuf();
		eventCountTag.tag(2);
		x_for_event_count.withProperty(eventCountTag.build()).build();
		FieldDescriptor.Builder x_for_inference_duration_stats=FieldDescriptor.builder("inferenceDurationStats");
		AtProtobuf inferenceDurationStatsTag=new AtProtobuf();
		inferenceDurationStatsTag.tag(3);
		x_for_inference_duration_stats.withProperty(inferenceDurationStatsTag.build()).build();
	}

	@Override
	public final void encode(Object value, Object context) throws IOException{
		// Passing another type for either argument throws ClassCastException.
		final EventCountStats eventStats=(EventCountStats)value;
		ObjectEncoderContext encoderContext=(ObjectEncoderContext)context;
		throw null;
	}

	/**
	 * Private, so callers use INSTANCE.
	 */
	private CrowdinRetrofitService(){}
}
