/*
 * Holds a private informationNoteLink string and returns it from write.
 */
package o;

public final class InformationNoteHolder {
    public static final int $stable = 8;
    private String informationNoteLink;

    public final String write() {
        return informationNoteLink;
    }
}
