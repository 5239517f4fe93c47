/*
 * Wraps a ConstraintLayout root and three required children, a RecyclerView, a RefreshLayout and a
 * SearchInputView, in typed fields. bind casts the root first and then looks up the children in a
 * fixed order. The first child it does not find ends the lookups, and bind throws a
 * NullPointerException that names that view's resource. Unlike some bindings, this one offers no
 * inflate method, so callers must supply an already inflated root.
 */
package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ro.fenbeto.pay.R;
import app.ViewLookup;

public final class SearchBinding implements RootViewProvider {
  private final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final RefreshLayout refreshLayout;

  public final SearchInputView searchInput;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private SearchBinding(ConstraintLayout rootView, ConstraintLayout root,
      RecyclerView recyclerView, RefreshLayout refreshLayout,
      SearchInputView searchInput) {
    this.rootView = rootView;
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static SearchBinding bind(View rootView) {
    int id;
    // The id variable is set before each lookup. For example, if recyclerView is found but
    // refreshLayout is not, id holds R.id.refreshLayout when the block is left, and the message
    // names that view.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with a
      // ClassCastException, not the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = (RefreshLayout) ViewLookup.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      SearchInputView searchInput = (SearchInputView) ViewLookup.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The same root is passed as both rootView and root.
      return new SearchBinding(root, root, recyclerView, refreshLayout,
          searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
