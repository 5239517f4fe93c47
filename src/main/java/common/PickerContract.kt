package common

/** The MVP contract of the picker screen. */
interface PickerContract {
    interface Presenter
    interface View
}
