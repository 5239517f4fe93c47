package o;

/** The members injector (dagger.MembersInjector) under the name the generated injectors use. */
public interface ZoomImageViewZoomVariables<T> extends dagger.MembersInjector<T> {
}
