package common;

public interface BasicViewDataProvider extends ViewDataProvider {
}
