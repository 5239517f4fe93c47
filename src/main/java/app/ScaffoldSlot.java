/*
 * The slots of a scaffold layout, from top bar to bottom bar.
 */
package app;

enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
