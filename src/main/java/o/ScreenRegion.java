/*
 * Names five screen regions, TopBar through BottomBar, with ordinals 0 to 4 in declaration order.
 */
package o;

enum ScreenRegion {

    TopBar,

    MainContent,

    Snackbar,

    Fab,

    BottomBar
}
