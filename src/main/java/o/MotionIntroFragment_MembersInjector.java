/*
 * Holds an immutable snapshot of one Long, one IntroOption and three Booleans, copied at
 * construction from a MotionIntroFragmentremoveLeftoverVideoFiles2 builder and exposed through
 * getters. Any value never set on the builder comes back null, so a caller that unboxes a Boolean
 * result needs a null check first.
 */
package o;

public final class MotionIntroFragment_MembersInjector {
    private final Long write;
    private final IntroOption RemoteActionCompatParcelizer;
    private final Boolean ActivityViewModelLazyKt;
    private final Boolean IconCompatParcelizer;
    private final Boolean read;

    public final Long read() {
        return this.write;
    }

    public final Boolean IconCompatParcelizer() {
        return this.ActivityViewModelLazyKt;
    }

    public final Boolean ActivityViewModelLazyKt() {
        return this.read;
    }

    public final Boolean RemoteActionCompatParcelizer() {
        return this.IconCompatParcelizer;
    }

    public final IntroOption write() {
        return this.RemoteActionCompatParcelizer;
    }

    /**
     * Field and getter names do not match the builder's setters. For example, a Long given to
     * builder.write(Long) lands in field write and comes back from read(). A Boolean given to
     * builder.write(Boolean) comes back from ActivityViewModelLazyKt().
     */
    MotionIntroFragment_MembersInjector(MotionIntroFragmentremoveLeftoverVideoFiles2 motionIntroFragmentremoveLeftoverVideoFiles2, MotionIntroFragmentmotionHostViewModel2 motionIntroFragmentmotionHostViewModel2) {
        this.write = MotionIntroFragmentremoveLeftoverVideoFiles2.RemoteActionCompatParcelizer(motionIntroFragmentremoveLeftoverVideoFiles2);
        this.RemoteActionCompatParcelizer = MotionIntroFragmentremoveLeftoverVideoFiles2.write(motionIntroFragmentremoveLeftoverVideoFiles2);
        this.ActivityViewModelLazyKt = MotionIntroFragmentremoveLeftoverVideoFiles2.read(motionIntroFragmentremoveLeftoverVideoFiles2);
        this.read = MotionIntroFragmentremoveLeftoverVideoFiles2.ActivityViewModelLazyKt(motionIntroFragmentremoveLeftoverVideoFiles2);
        this.IconCompatParcelizer = MotionIntroFragmentremoveLeftoverVideoFiles2.IconCompatParcelizer(motionIntroFragmentremoveLeftoverVideoFiles2);
    }
}
