package o;

/** The extras that SimpleBottomSheetModelCreator.onBinderReadyWithExtras receives. */
public final class CallbackExtras {
}
