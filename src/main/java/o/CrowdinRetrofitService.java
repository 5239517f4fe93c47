package o;

import java.io.IOException;

final class CrowdinRetrofitService implements ValueEncoder{

	static final CrowdinRetrofitService INSTANCE=new CrowdinRetrofitService();

	static {
		FieldSpec.Builder x_for_log_event_key=FieldSpec.builder("logEventKey");
		TextMetaData logEventKeyTag=new TextMetaData();
		logEventKeyTag.write(1);
		x_for_log_event_key.read(logEventKeyTag.build()).build();
		FieldSpec.Builder x_for_event_count=FieldSpec.builder("eventCount");
		TextMetaData eventCountTag=new TextMetaData();
		eventCountTag.write(2);
		x_for_event_count.read(eventCountTag.build()).build();
		FieldSpec.Builder x_for_inference_duration_stats=FieldSpec.builder("inferenceDurationStats");
		TextMetaData inferenceDurationStatsTag=new TextMetaData();
		inferenceDurationStatsTag.write(3);
		x_for_inference_duration_stats.read(inferenceDurationStatsTag.build()).build();
	}

	@Override
	public final void read(Object value, Object context) throws IOException{
		final EventCountStats eventStats=(EventCountStats)value;
		EncoderContext encoderContext=(EncoderContext)context;
		throw null;
	}

	private CrowdinRetrofitService(){}
}
