package o;

/** The intro option that o/MotionIntroFragment_MembersInjector.java keeps. No caller reads a member of it. */
public interface IntroOption {
}
