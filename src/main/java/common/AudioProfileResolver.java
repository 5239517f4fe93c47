/*
 * Builds a ResolvedAudioConfig on demand, as a ValueFactory whose produce simply runs buildResult.
 * The name, index and composition given at construction are copied into the result unchanged. The
 * channel count and sample rate come from the ProfileValues, and the bitrate is computed by
 * BitrateResolver from the settings, the ProfileValues and the BitrateRangeSpec's range.
 */
package common;

import android.util.Range;

public final class AudioProfileResolver implements ValueFactory {
  private final String name;
  
  private final int index;
  
  private final CompositionInfo composition;
  
  private final BitrateRangeSpec bitrateSource;
  
  private final ProfileValues resolver;
  
  private final CombinedClickableElement.Settings parameters;
  
  @Override
  public Object produce() {
    return buildResult();
  }
  
  public AudioProfileResolver(String name, int index, CompositionInfo composition, BitrateRangeSpec bitrateSource, ProfileValues resolver, CombinedClickableElement.Settings parameters) {
    this.name = name;
    this.index = index;
    this.composition = composition;
    this.bitrateSource = bitrateSource;
    this.resolver = resolver;
    this.parameters = parameters;
  }
  
  public ResolvedAudioConfig buildResult() {
    SurfaceProcessingQuirk.log("AudioEncAdPrflRslvr", "Using resolved AUDIO bitrate from AudioProfile");
    Range range = this.bitrateSource.getBitrateRange();
    // The range is read again on every build, so each result reflects the bitrate source's current
    // range. The cast to Range<Integer> is unchecked.
    int i = BitrateResolver.resolveBitrate(this.parameters.read(), this.resolver.channelCount(), this.parameters.channelCount(), this.resolver.sampleRate(), this.parameters.invoke(), (Range<Integer>)range);
    return ResolvedAudioConfig.builder()
      .setName(this.name)
      .setIndex(this.index)
      .setComposition(this.composition)
      .setChannelCount(this.resolver.channelCount())
      .setSampleRate(this.resolver.sampleRate())
      .setBitrate(i)
      .build();
  }
}
