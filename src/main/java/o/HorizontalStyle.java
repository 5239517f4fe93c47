/*
 * Interface for a style with start and end positions, several block and info accessors, an enabled
 * flag and a match test against another style.
 */
package o;

public interface HorizontalStyle {
    int getStart();

    int getEnd();

    ResetBlock getStartBlock();

    StyleInfo getEndInfo();

    boolean matches(HorizontalStyle horizontalStyle);

    boolean isEnabled();

    ResetBlock getResetBlock();

    UpdateBlock getUpdateBlock();

    ResetBlock getDefaultResetBlock();

    ResetBlock getFinalResetBlock();
}
