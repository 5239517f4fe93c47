/*
 * Holds one shared, stateless query object per kind of result, each answering from a
 * LivenessProgressManagerCompanion, plus getters that hand those objects out. Some queries read a
 * field only after isSupported confirms it and return null otherwise. Others pass themselves back
 * to the companion's query method, so the companion supplies the answer. The fallback query chains
 * two of the others, so a null from the first leads on to the second.
 */
package o;

public final class VideoPlayerView {
    static final VideoPlayViewListener<LivenessReviewChallenge> reviewChallengeListener = new VideoPlayViewListener<LivenessReviewChallenge>() {
        @Override // o.VideoPlayViewListener
        public final LivenessReviewChallenge queryFrom(LivenessProgressManagerCompanion livenessProgressManagerCompanion) {
            // Hands itself to the companion, so the result depends on how query treats this
            // particular instance.
            return livenessProgressManagerCompanion.query(this);
        }
    };
    static final VideoPlayViewListener<LivenessChallengesLoadingViewScreenStateError> screenStateErrorListener = new VideoPlayViewListener<LivenessChallengesLoadingViewScreenStateError>() {
        @Override // o.VideoPlayViewListener
        public final LivenessChallengesLoadingViewScreenStateError queryFrom(LivenessProgressManagerCompanion livenessProgressManagerCompanion) {
            // getLong is reached only when NANO_OF_DAY is supported; otherwise the result is null.
            if (livenessProgressManagerCompanion.isSupported(LivenessProgressArrowField.NANO_OF_DAY)) {
                return LivenessChallengesLoadingViewScreenStateError.fromNanoOfDay(livenessProgressManagerCompanion.getLong(LivenessProgressArrowField.NANO_OF_DAY));
            }
            return null;
        }
    };
    static final VideoPlayViewListener<LivenessChallengesLoadingView> challengesLoadingListener = new VideoPlayViewListener<LivenessChallengesLoadingView>() {
        @Override // o.VideoPlayViewListener
        public final LivenessChallengesLoadingView queryFrom(LivenessProgressManagerCompanion livenessProgressManagerCompanion) {
            // Same pattern with EPOCH_DAY: an unsupported field gives null instead of a read.
            if (livenessProgressManagerCompanion.isSupported(LivenessProgressArrowField.EPOCH_DAY)) {
                return LivenessChallengesLoadingView.fromEpochDay(livenessProgressManagerCompanion.getLong(LivenessProgressArrowField.EPOCH_DAY));
            }
            return null;
        }
    };

    /**
     * Each getter returns the same static instance on every call, so callers can compare results
     * by identity.
     */
    public static final VideoPlayViewListener<LivenessIntroVideoRepository> getRepository() {
        return repositoryListener;
    }

    static final VideoPlayViewListener<LivenessIntroVideoRepository> repositoryListener = new VideoPlayViewListener<LivenessIntroVideoRepository>() {
        @Override // o.VideoPlayViewListener
        public final LivenessIntroVideoRepository queryFrom(LivenessProgressManagerCompanion livenessProgressManagerCompanion) {
            return livenessProgressManagerCompanion.query(this);
        }
    };
    static final VideoPlayViewListener<LivenessIntroVideoRepositoryType> repositoryTypeListener = new VideoPlayViewListener<LivenessIntroVideoRepositoryType>() {
        @Override // o.VideoPlayViewListener
        public final LivenessIntroVideoRepositoryType queryFrom(LivenessProgressManagerCompanion livenessProgressManagerCompanion) {
            return livenessProgressManagerCompanion.query(this);
        }
    };
    // Falls back to the index response when no repository is available.
    static final VideoPlayViewListener<LivenessIntroVideoRepository> fallbackRepositoryListener = new VideoPlayViewListener<LivenessIntroVideoRepository>() {
        @Override // o.VideoPlayViewListener
        public final LivenessIntroVideoRepository queryFrom(LivenessProgressManagerCompanion livenessProgressManagerCompanion) {
            // Both listeners are read when the query runs, not when this field is built, so
            // declaring indexResponseListener further down does not matter during class
            // initialization.
            LivenessIntroVideoRepository repository = livenessProgressManagerCompanion.query(VideoPlayerView.repositoryListener);
            return repository != null ? repository : livenessProgressManagerCompanion.query(VideoPlayerView.indexResponseListener);
        }
    };
    static final VideoPlayViewListener<LivenessIntroVideoIndexResponseCompanion> indexResponseListener = new VideoPlayViewListener<LivenessIntroVideoIndexResponseCompanion>() {
        @Override // o.VideoPlayViewListener
        public final LivenessIntroVideoIndexResponseCompanion queryFrom(LivenessProgressManagerCompanion livenessProgressManagerCompanion) {
            // Null when OFFSET_SECONDS is unsupported; if the repository query was null too, the
            // fallback query then ends in null.
            if (livenessProgressManagerCompanion.isSupported(LivenessProgressArrowField.OFFSET_SECONDS)) {
                return LivenessIntroVideoIndexResponseCompanion.fromOffsetSeconds(livenessProgressManagerCompanion.get(LivenessProgressArrowField.OFFSET_SECONDS));
            }
            return null;
        }
    };

    public static final VideoPlayViewListener<LivenessIntroVideoRepository> getFallbackRepository() {
        return fallbackRepositoryListener;
    }

    public static final VideoPlayViewListener<LivenessReviewChallenge> getReviewChallenge() {
        return reviewChallengeListener;
    }

    public static final VideoPlayViewListener<LivenessIntroVideoIndexResponseCompanion> getIndexResponse() {
        return indexResponseListener;
    }

    public static final VideoPlayViewListener<LivenessChallengesLoadingViewScreenStateError> getScreenStateError() {
        return screenStateErrorListener;
    }

    public static final VideoPlayViewListener<LivenessChallengesLoadingView> getChallengesLoading() {
        return challengesLoadingListener;
    }

    public static final VideoPlayViewListener<LivenessIntroVideoRepositoryType> getRepositoryType() {
        return repositoryTypeListener;
    }
}
