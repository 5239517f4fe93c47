package o;

public interface Converter {
    LivenessChallengesLoadingErrorViewListener.Output convert(LivenessChallengesLoadingErrorViewListener.Input source);
}
