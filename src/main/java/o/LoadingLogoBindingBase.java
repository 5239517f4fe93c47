/*
 * Base of a data binding for a loading layout: it keeps the spinner and logo GIF views it is
 * given, and subclasses store the viewModel, isLoading and text variables through the three
 * setters.
 */
package o;

import android.view.View;

public abstract class LoadingLogoBindingBase extends BaseDataBinding {
    public final SpinnerView loadingGif;
    public final LogoGifView vLoadingLogoGif;
    protected String viewModel;
    protected Boolean isLoading;
    protected String text;

    protected LoadingLogoBindingBase(Object bindingComponent, View root, SpinnerView loadingGif, LogoGifView vLoadingLogoGif) {
        super(bindingComponent, root, 0);
        this.loadingGif = loadingGif;
        this.vLoadingLogoGif = vLoadingLogoGif;
    }

    public abstract void setViewModel(String viewModel);
    public abstract void setIsLoading(Boolean isLoading);
    public abstract void setText(String text);
}
