/*
 * Holds eight collaborators: web and video view companions, track and progress state, view state,
 * schedulers, a view-model factory and a frame. Each is copied once from an
 * AnnouncementServiceBuilder when the object is constructed, through that builder's static
 * accessor methods. Each getter returns the stored reference as is, and because the fields are
 * final, nothing here replaces them afterwards.
 */
package app;

import o.Frame;
public final class AnnouncementService {
    public final WebViewCompanion getWebViewCompanion() {
        return this.webViewCompanion;
    }

    public final RightProgressAnimator getRightProgressAnimator() {
        return this.rightProgressAnimator;
    }

    public final RightTrackState getRightTrackState() {
        return this.rightTrackState;
    }

    public final ViewState getViewState() {
        return this.viewState;
    }

    public final VideoViewCompanion getVideoViewCompanion() {
        return this.videoViewCompanion;
    }

    public final SchedulersProvider getSchedulersProvider() {
        return this.schedulersProvider;
    }

    public final ViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    public final Frame getFrame() {
        return this.frame;
    }

    /**
     * Each field is read from the builder once, so reassigning a builder field after construction
     * does not change this object.
     */
    AnnouncementService(AnnouncementServiceBuilder builder, AnnouncementServiceMarker marker) {
        this.webViewCompanion = AnnouncementServiceBuilder.webViewCompanionOf(builder);
        this.schedulersProvider = AnnouncementServiceBuilder.schedulersProviderOf(builder);
        this.viewModelFactory = AnnouncementServiceBuilder.viewModelFactoryOf(builder);
        this.videoViewCompanion = AnnouncementServiceBuilder.videoViewCompanionOf(builder);
        this.rightTrackState = AnnouncementServiceBuilder.rightTrackStateOf(builder);
        this.viewState = AnnouncementServiceBuilder.viewStateOf(builder);
        this.frame = AnnouncementServiceBuilder.frameOf(builder);
        this.rightProgressAnimator = AnnouncementServiceBuilder.rightProgressAnimatorOf(builder);
    }

    /**
     * All eight fields are final and assigned only in the constructor above, so the set of
     * collaborators is fixed for the object's lifetime.
     */
    private final WebViewCompanion webViewCompanion;
    private final RightTrackState rightTrackState;
    private final ViewModelFactory viewModelFactory;
    private final SchedulersProvider schedulersProvider;
    private final VideoViewCompanion videoViewCompanion;
    private final RightProgressAnimator rightProgressAnimator;
    private final Frame frame;
    private final ViewState viewState;
}
