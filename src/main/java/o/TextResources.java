package o;

/** The app's strings by resource id under another name of the compiled code: the same reads as ResourceStrings. */
public final class TextResources extends ResourceStrings {
    private TextResources() {
    }
}
