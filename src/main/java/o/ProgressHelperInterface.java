package o;

public interface ProgressHelperInterface extends TransitionLayout.Listener {
}
