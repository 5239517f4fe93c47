/*
 * Collects WebNavigator commands from a flow and applies each one to a single WebView. emit casts
 * each item to a command and hands it to handleCommand, which picks the WebView call by the
 * command's type. handleCommand returns Unit and does not suspend.
 */
package o;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class WebCommandCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    final WebView webView;

    /**
     * Checks the command types in a fixed order and runs the first match; a command of any other
     * type does nothing and still returns Unit.
     */
    public final Object handleCommand(WebNavigator.Command aWebCommand) {
        if (aWebCommand instanceof WebNavigator.Command.GoBack) {
            this.webView.goBack();
        } else if (aWebCommand instanceof WebNavigator.Command.GoForward) {
            this.webView.goForward();
        } else if (aWebCommand instanceof WebNavigator.Command.Reload) {
            this.webView.reload();
        } else if (aWebCommand instanceof WebNavigator.Command.StopLoading) {
            this.webView.stopLoading();
        } else if (aWebCommand instanceof WebNavigator.Command.LoadData) {
            WebView view = this.webView;
            WebNavigator.Command.LoadData command = (WebNavigator.Command.LoadData) aWebCommand;
            // The base URL comes from LoadData.baseUrlOf, given the command in an array along with
            // fixed ints and its identity hash. The data, MIME type, encoding and history URL come
            // straight from the command.
            view.loadDataWithBaseURL((String) WebNavigator.Command.LoadData.baseUrlOf(new Object[]{command},
                    2095890675, -2095890675, System.identityHashCode(command)), command.getData(),
                    command.getMimeType(), command.getEncoding(), command.getHistoryUrl());
        } else if (aWebCommand instanceof WebNavigator.Command.LoadUrl) {
            WebView view2 = this.webView;
            WebNavigator.Command.LoadUrl command2 = (WebNavigator.Command.LoadUrl) aWebCommand;
            // The command's extra request headers are sent together with the URL.
            view2.loadUrl(command2.getUrl(), command2.getHeaders());
        } else if (aWebCommand instanceof WebNavigator.Command.PostUrl) {
            WebView view3 = this.webView;
            WebNavigator.Command.PostUrl command3 = (WebNavigator.Command.PostUrl) aWebCommand;
            view3.postUrl(command3.getUrl(), command3.getPostData());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object t, Continuation continuation) {
        // An item that is not a WebNavigator.Command throws ClassCastException here before any
        // WebView call.
        return handleCommand((WebNavigator.Command) t);
    }

    WebCommandCollector(WebView webView) {
        this.webView = webView;
    }
}
