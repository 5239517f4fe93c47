/*
 * Shows or hides a sheet and reports its current position.
 */
package app;

public interface SheetController {
    void hide();

    SheetPosition getState();

    void show();
}
