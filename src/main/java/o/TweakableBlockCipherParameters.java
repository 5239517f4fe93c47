package o;

/** One of the injector interfaces that the application component implements (App_HiltComponents); no caller uses a member. */
public interface TweakableBlockCipherParameters {
}
