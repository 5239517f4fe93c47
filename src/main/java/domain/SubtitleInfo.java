/*
 * Contract for subtitle state queries and actions, plus comparison with another subtitle.
 */
package domain;

public interface SubtitleInfo {

    boolean isEmpty();

    void clear();

    boolean isEnabled();

    boolean isVisible();

    void show();

    void refresh();

    boolean invoke();

    boolean matches(SubtitleInfo subtitle);
}
