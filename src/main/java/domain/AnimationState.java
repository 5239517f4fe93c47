package domain;

/** Says whether a drawable may animate its showing and its hiding. */
public interface AnimationState {
    boolean canShow();

    boolean canHide();
}
