package o;

final class IxsafenFragment {
}
