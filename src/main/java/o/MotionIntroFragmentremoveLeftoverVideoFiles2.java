/*
 * Mutable builder for MotionIntroFragment_MembersInjector. Chainable setters fill five nullable
 * fields and return this, and write() builds the holder. The package-level static accessors let
 * the holder's constructor read the fields. The holder copies the values into final fields, so
 * changing the builder afterwards does not affect holders already built.
 */
package o;

public final class MotionIntroFragmentremoveLeftoverVideoFiles2 {
    private Boolean ActivityViewModelLazyKt;
    private IntroOption IconCompatParcelizer;
    private Boolean RemoteActionCompatParcelizer;
    private Long read;
    private Boolean write;

    public final MotionIntroFragmentremoveLeftoverVideoFiles2 write(Long l) {
        // Stores the value as given, including negative values and null.
        read = l;
        return this;
    }

    /**
     * Each call makes a new holder from the current field values, so one builder can produce
     * several holders with different settings.
     */
    public final MotionIntroFragment_MembersInjector write() {
        return new MotionIntroFragment_MembersInjector(this, null);
    }

    public final MotionIntroFragmentremoveLeftoverVideoFiles2 ActivityViewModelLazyKt(Boolean bool) {
        ActivityViewModelLazyKt = bool;
        return this;
    }

    /**
     * Overloads the Boolean setter of the same name, and write is likewise overloaded for Long and
     * Boolean. A bare null passed to either name is ambiguous and needs a cast.
     */
    public final MotionIntroFragmentremoveLeftoverVideoFiles2 ActivityViewModelLazyKt(IntroOption option) {
        IconCompatParcelizer = option;
        return this;
    }

    public final MotionIntroFragmentremoveLeftoverVideoFiles2 write(Boolean bool) {
        RemoteActionCompatParcelizer = bool;
        return this;
    }

    /**
     * Stores into field write, which the holder later returns from RemoteActionCompatParcelizer().
     */
    public final MotionIntroFragmentremoveLeftoverVideoFiles2 IconCompatParcelizer(Boolean bool) {
        write = bool;
        return this;
    }
    static Long RemoteActionCompatParcelizer(MotionIntroFragmentremoveLeftoverVideoFiles2 motionIntroFragmentremoveLeftoverVideoFiles2) {
        return motionIntroFragmentremoveLeftoverVideoFiles2.read;
    }
    static Boolean read(MotionIntroFragmentremoveLeftoverVideoFiles2 motionIntroFragmentremoveLeftoverVideoFiles2) {
        return motionIntroFragmentremoveLeftoverVideoFiles2.ActivityViewModelLazyKt;
    }
    static Boolean ActivityViewModelLazyKt(MotionIntroFragmentremoveLeftoverVideoFiles2 motionIntroFragmentremoveLeftoverVideoFiles2) {
        return motionIntroFragmentremoveLeftoverVideoFiles2.RemoteActionCompatParcelizer;
    }
    static Boolean IconCompatParcelizer(MotionIntroFragmentremoveLeftoverVideoFiles2 motionIntroFragmentremoveLeftoverVideoFiles2) {
        return motionIntroFragmentremoveLeftoverVideoFiles2.write;
    }
    static IntroOption write(MotionIntroFragmentremoveLeftoverVideoFiles2 motionIntroFragmentremoveLeftoverVideoFiles2) {
        return motionIntroFragmentremoveLeftoverVideoFiles2.IconCompatParcelizer;
    }
}
