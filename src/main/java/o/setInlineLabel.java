package o;

/**
 * The options that InstallStatusService.create sends with the wrapped context; no caller reads a member of them.
 */
public interface setInlineLabel {
}
