/*
 * Binds a contacts screen's state to its views through Android data binding. Each setter stores
 * its value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, derives texts, padding and visibilities from
 * the stored values, and writes only the views whose input bits are set. Bit 0x20000, set by
 * invalidateAll from the constructor, makes every view update. A ContactModel is observed through
 * registration slot 0, so its changes mark bit 0x1 again, and continue-button clicks reach onRetry
 * through ClickHandler.
 */
package o;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactsFragmentBinding extends ContactsFragmentBindingBase implements ClickHandler.Callback {
  /**
   * Maps layout ids of the views that have no binding expressions to their slots 17 to 21 in the
   * bindings array; filled by the static block at the end.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  // bit set of pending binding changes; 0x20000 requests a full rebind
  private long mDirtyFlags = -1L;
  
  /**
   * Views with no field in the base class, kept here so executeBindings can set their text or
   * visibility.
   */
  private final TextView mboundView12;
  
  private final LinearLayout mboundView14;
  
  private final TextView mboundView15;
  
  /**
   * Created once in the constructor with this binding as ClickHandler's callback, and attached to
   * the continue button only on a full rebind.
   */
  private final View.OnClickListener mCallback49;
  
  public ContactsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 22 views, slots 0 to 21, from the root before the private constructor
    // runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  
  private ContactsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives 19 of the collected views by slot index; slots 12, 14 and 15 stay in
    // this class.
    super(bindingComponent, root, (TextView)bindings[13], (SectionView)bindings[8], (Spinner)bindings[6], (Button)bindings[16], (FrameLayout)bindings[21], (RelativeLayout)bindings[5], (ImageView)bindings[19], (ConstraintLayout)bindings[9], (TextView)bindings[10], (TextView)bindings[18], (TextView)bindings[17], (LinearLayout)bindings[11], (ProgressBar)bindings[20], (RelativeLayout)bindings[0], (SearchHeaderView)bindings[2], (TextView)bindings[7], (SectionView)bindings[3], (View)bindings[4], (Toolbar)bindings[1]);
    // Clears the tags that mapBindings used to locate each bound view.
    this.headerTv.setTag(null);
    this.contactsContainer.setTag(null);
    this.spinner.setTag(null);
    this.continueButton.setTag(null);
    this.resultsLayout.setTag(null);
    this.mboundView12 = (TextView)bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView14 = (LinearLayout)bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView)bindings[15];
    this.mboundView15.setTag(null);
    this.loadingLayout.setTag(null);
    this.subtitleTv.setTag(null);
    this.listLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.searchHeader.setTag(null);
    this.statusTv.setTag(null);
    this.checkedSection.setTag(null);
    this.checkedIndicator.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    this.mCallback49 = new ClickHandler(this);
    // Sets the full-rebind bit so that the first executeBindings writes every view, including
    // static texts and the click listener.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    // Takes and clears the flags under the lock, so a setter called during this pass marks the
    // next pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Each stored value is read once into a local, so the whole pass works from one set of values.
    ContactsFragmentViewModel.RetryAction retryAction = this.mRetryAction;
    boolean searching = this.mSearching;
    boolean empty = this.mEmpty;
    boolean showSubtitle = this.mShowSubtitle;
    boolean hasEmptyState = this.mHasEmptyState;
    ContactModel contact = this.mContact;
    boolean checked = this.mChecked;
    boolean loading = this.mLoading;
    boolean compact = this.mCompact;
    boolean focused = this.mFocused;
    String title = this.mTitle;
    // Mask 0x20804 covers searching (0x4), compact (0x800) and full rebind (0x20000).
    long searchingFlags = 0x20804L & dirtyFlags;
    boolean notSearching;
    if (searchingFlags != 0L) {
      if (searchingFlags != 0L)
        dirtyFlags |= searching ? 34359738368L : 17179869184L; 
      notSearching = !searching;
      if ((0x20804L & dirtyFlags) != 0L) {
        if (notSearching) {
          // 0x800000 records "not searching" and 0x400000 "searching"; 0x400000 later lets compact
          // decide resultsLayout visibility.
          dirtyFlags |= 0x800000L;
        } else {
          dirtyFlags |= 0x400000L;
        } 
      } 
    } else {
      notSearching = false;
    } 
    long subtitleFlags = 0x20010L & dirtyFlags;
    String subtitleText;
    // Picks one of two string resources for the subtitle; the text is null when neither
    // showSubtitle nor a full rebind is pending, but it is then not applied.
    if (subtitleFlags != 0L) {
      if (subtitleFlags != 0L)
        dirtyFlags |= showSubtitle ? 33554432L : 16777216L; 
      Resources resources;
      int subtitleRes;
      if (showSubtitle) {
        resources = this.subtitleTv.getResources();
        subtitleRes = UiResources.Strings.subtitleShownText;
      } else {
        resources = this.subtitleTv.getResources();
        subtitleRes = UiResources.Strings.subtitleHiddenText;
      } 
      subtitleText = resources.getString(subtitleRes);
    } else {
      subtitleText = null;
    } 
    long emptyStateFlags = 0x20040L & dirtyFlags;
    int emptyStateVisibility;
    if (emptyStateFlags != 0L) {
      if (emptyStateFlags != 0L)
        dirtyFlags = (hasEmptyState ? 2147483648L : 1073741824L) | dirtyFlags; 
      if (!hasEmptyState) {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the empty-state block hides without giving
        // up its space when hasEmptyState is false.
        emptyStateVisibility = 4;
      } else {
        emptyStateVisibility = 0;
      } 
    } else {
      emptyStateVisibility = 0;
    } 
    // False when the contact is null or its bit is not set; in the latter case the button is not
    // written.
    boolean contactEnabled = (0x20001L & dirtyFlags) != 0L && contact != null ? contact.isEnabled() : false;
    long loadingFlags = 0x20c00L & dirtyFlags;
    int loadingVisibility;
    if (loadingFlags != 0L) {
      if (loadingFlags != 0L) {
        if (loading) {
          // 0x200000 marks loading and 0x100000 not loading; only the not-loading bit lets compact
          // decide the status visibility below.
          dirtyFlags = 0x200000L | dirtyFlags;
        } else {
          dirtyFlags = 0x100000L | dirtyFlags;
        } 
      } 
      if ((0x20400L & dirtyFlags) != 0L)
        dirtyFlags |= loading ? 35184372088832L : 17592186044416L; 
      if ((0x20400L & dirtyFlags) != 0L) {
        // 8 is View.GONE, so the loading layout is removed from layout when not loading.
        loadingVisibility = loading ? 0 : 8;
      } else {
        loadingVisibility = 0;
      } 
    } else {
      loadingVisibility = 0;
    } 
    if ((0x20808L & dirtyFlags) != 0L) {
      if ((0x100000L & dirtyFlags) != 0L) {
        if (compact) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        } 
      } 
      if ((0x20808L & dirtyFlags) != 0L) {
        if (compact) {
          dirtyFlags |= 0x200000000L;
        } else {
          dirtyFlags |= 0x100000000L;
        } 
      } 
      if ((0x400000L & dirtyFlags) != 0L) {
        if (compact) {
          dirtyFlags |= 0x20000000000L;
        } else {
          dirtyFlags |= 0x10000000000L;
        } 
      } 
    } 
    int containerVisibility;
    // Mask 0x22800 covers focused (0x2000), compact and full rebind; the container is GONE while
    // focused.
    if ((0x22800L & dirtyFlags) != 0L) {
      if ((0x22000L & dirtyFlags) != 0L)
        dirtyFlags |= focused ? 549755813888L : 274877906944L; 
      if ((0x22800L & dirtyFlags) != 0L)
        dirtyFlags |= focused ? 8796093022208L : 4398046511104L; 
      if ((0x22000L & dirtyFlags) != 0L) {
        containerVisibility = focused ? 8 : 0;
      } else {
        containerVisibility = 0;
      } 
    } else {
      containerVisibility = 0;
    } 
    int statusCompactVisibility;
    boolean notCompact;
    int resultsVisibility;
    // Runs when the pass has set the not-loading (0x100000), searching (0x400000 or 0x800000000)
    // or focused (0x80000000000) bits.
    if ((0x80800500000L & dirtyFlags) != 0L) {
      if ((0x100000L & dirtyFlags) != 0L) {
        if (compact) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        } 
      } 
      if ((0x20808L & dirtyFlags) != 0L) {
        if (compact) {
          dirtyFlags |= 0x200000000L;
        } else {
          dirtyFlags |= 0x100000000L;
        } 
      } 
      if ((0x400000L & dirtyFlags) != 0L)
        dirtyFlags |= compact ? 2199023255552L : 1099511627776L; 
      // INVISIBLE only when not loading and not compact; otherwise VISIBLE.
      statusCompactVisibility = (0x100000L & dirtyFlags) != 0L && !compact ? 4 : 0;
      // notCompact is worked out only when the searching or focused bit was set earlier in this
      // pass.
      if ((0x80800000000L & dirtyFlags) != 0L) {
        notCompact = !compact;
      } else {
        notCompact = false;
      } 
      // resultsLayout is GONE when searching and not compact.
      resultsVisibility = (0x400000L & dirtyFlags) != 0L && !compact ? 8 : 0;
    } else {
      statusCompactVisibility = 0;
      resultsVisibility = 0;
      notCompact = false;
    } 
    // Loading always wins: loading true gives 4, whatever compact is; loading false and compact
    // false gives 4; loading false and compact true gives 0.
    int statusVisibility = (0x20c00L & dirtyFlags) != 0L ? loading ? 4 : statusCompactVisibility : 0;
    long paddingFlags = 0x20804L & dirtyFlags;
    float paddingTop;
    if (paddingFlags != 0L) {
      // When not searching, resultsLayout is shown again whatever compact is.
      if (notSearching)
        resultsVisibility = 0; 
      boolean searchingExpanded;
      // The searching padding applies only when searching and not compact; every other case uses
      // the not-searching dimension.
      if (searching) {
        searchingExpanded = notCompact;
      } else {
        searchingExpanded = false;
      } 
      if (paddingFlags != 0L)
        dirtyFlags |= searchingExpanded ? 524288L : 262144L; 
      Resources resources;
      int paddingRes;
      if (searchingExpanded) {
        resources = this.contactsContainer.getResources();
        paddingRes = ro.fenbeto.pay.R.dimen.contacts_searching_padding_top;
      } else {
        resources = this.contactsContainer.getResources();
        paddingRes = ro.fenbeto.pay.R.dimen.contacts_not_searching_padding_top;
      } 
      paddingTop = resources.getDimension(paddingRes);
    } else {
      resultsVisibility = 0;
      paddingTop = 0.0F;
    } 
    long listFlags = 0x22800L & dirtyFlags;
    int listVisibility;
    if (listFlags != 0L) {
      // The list is visible only when focused and not compact: focused true and compact false
      // gives 0; focused false gives 8.
      if (!focused)
        notCompact = false; 
      if (listFlags != 0L)
        dirtyFlags |= notCompact ? 137438953472L : 68719476736L; 
      listVisibility = notCompact ? 0 : 8;
    } else {
      listVisibility = 0;
    } 
    // Bit 0x100000000 is set above only when compact is false, so emptyVisibility is computed only
    // in that case.
    long emptyFlags = 0x100000000L & dirtyFlags;
    int emptyVisibility;
    if (emptyFlags != 0L) {
      if (emptyFlags != 0L)
        dirtyFlags = (empty ? 536870912L : 268435456L) | dirtyFlags; 
      // INVISIBLE when the list is not empty, so the spinner shows only for an empty list.
      if (!empty) {
        emptyVisibility = 4;
      } else {
        emptyVisibility = 0;
      } 
    } else {
      emptyVisibility = 0;
    } 
    long spinnerFlags = 0x20808L & dirtyFlags;
    int spinnerVisibility = 0;
    if (spinnerFlags != 0L)
      spinnerVisibility = compact ? 4 : emptyVisibility; 
    // Static texts and the click listener are set only on a full rebind, not on each property
    // change.
    if ((0x20000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.headerTv, this.headerTv.getResources().getString(UiResources.Strings.headerText));
      this.continueButton.setOnClickListener(this.mCallback49);
      TextViewBindingAdapter.setText(this.continueButton, this.continueButton.getResources().getString(UiResources.Strings.continueButtonText));
      TextViewBindingAdapter.setText(this.mboundView12, this.mboundView12.getResources().getString(UiResources.Strings.messageText));
      TextViewBindingAdapter.setText(this.mboundView15, this.mboundView15.getResources().getString(UiResources.Strings.detailText));
      this.searchHeader.setHint(this.searchHeader.getResources().getString(UiResources.Strings.searchHint));
      this.searchHeader.setTitle(this.searchHeader.getResources().getString(UiResources.Strings.searchTitle));
    } 
    // From here each view is written only when one of its input bits is set, so unchanged views
    // get no setter calls.
    if ((0x22000L & dirtyFlags) != 0L)
      this.contactsContainer.setVisibility(containerVisibility); 
    if ((0x20804L & dirtyFlags) != 0L) {
      ViewBindingAdapter.setPadding(this.contactsContainer, paddingTop, 0.0F);
      this.resultsLayout.setVisibility(resultsVisibility);
    } 
    if (spinnerFlags != 0L)
      this.spinner.setVisibility(spinnerVisibility); 
    if ((0x20001L & dirtyFlags) != 0L)
      this.continueButton.setEnabled(contactEnabled); 
    if ((0x20040L & dirtyFlags) != 0L)
      this.mboundView14.setVisibility(emptyStateVisibility); 
    if ((0x20400L & dirtyFlags) != 0L)
      this.loadingLayout.setVisibility(loadingVisibility); 
    if ((0x20010L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.subtitleTv, subtitleText); 
    if ((0x22800L & dirtyFlags) != 0L)
      this.listLayout.setVisibility(listVisibility); 
    if ((0x20c00L & dirtyFlags) != 0L)
      this.statusTv.setVisibility(statusVisibility); 
    // Both checkable views follow the same checked value.
    if ((0x20080L & dirtyFlags) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.checkedSection, checked);
      CompoundButtonBindingAdapter.setChecked(this.checkedIndicator, checked);
    } 
    if ((0x24000L & dirtyFlags) != 0L)
      this.toolbar.setTitle(title); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, including right after construction.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags; 0x20000 is in every top-level mask of executeBindings,
      // so everything is recomputed.
      this.mDirtyFlags = 131072L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the contact, is registered; changes from any other slot are ignored and return
    // false.
    switch (localFieldId) {
      default:
        return false;
      case 0:
        break;
    } 
    return onChangeContact((ContactModel)object, fieldId);
  }
  
  @Override
  public final void onRetry() {
    ContactsFragmentViewModel.RetryAction retryAction = this.mRetryAction;
    // The retry action may be null; a click then does nothing.
    if (retryAction != null)
      retryAction.run(); 
  }
  
  @Override
  public void setChecked(boolean checked) {
    this.mChecked = checked;
    synchronized (this) {
      // Each setter follows this pattern with its own bit: store the value, OR the bit under the
      // lock, notify the property and request a rebind.
      this.mDirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(525);
    super.requestRebind();
  }
  
  @Override
  public void setCompact(boolean compact) {
    this.mCompact = compact;
    synchronized (this) {
      this.mDirtyFlags |= 0x800L;
    } 
    notifyPropertyChanged(341);
    super.requestRebind();
  }
  
  @Override
  public void setContact(ContactModel contact) {
    // Registers the new contact in slot 0 before storing it, so its later changes reach
    // onFieldChange.
    updateRegistration(0, contact);
    this.mContact = contact;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(270);
    super.requestRebind();
  }
  
  @Override
  public void setEmpty(boolean empty) {
    this.mEmpty = empty;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(267);
    super.requestRebind();
  }
  
  @Override
  public void setFocused(boolean focused) {
    this.mFocused = focused;
    synchronized (this) {
      this.mDirtyFlags |= 0x2000L;
    } 
    notifyPropertyChanged(328);
    super.requestRebind();
  }
  
  @Override
  public void setHasEmptyState(boolean hasEmptyState) {
    this.mHasEmptyState = hasEmptyState;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(303);
    super.requestRebind();
  }
  
  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
    synchronized (this) {
      this.mDirtyFlags |= 0x400L;
    } 
    notifyPropertyChanged(284);
    super.requestRebind();
  }
  
  @Override
  public void setRetryAction(ContactsFragmentViewModel.RetryAction retryAction) {
    this.mRetryAction = retryAction;
    synchronized (this) {
      // No executeBindings mask includes bit 0x2; onRetry reads the field directly at click time.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(457);
    super.requestRebind();
  }
  
  @Override
  public void setSearching(boolean searching) {
    this.mSearching = searching;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(300);
    super.requestRebind();
  }
  
  @Override
  public void setShowSubtitle(boolean showSubtitle) {
    this.mShowSubtitle = showSubtitle;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(346);
    super.requestRebind();
  }
  
  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      this.mDirtyFlags |= 0x4000L;
    } 
    notifyPropertyChanged(568);
    super.requestRebind();
  }
  
  private boolean onChangeContact(ContactModel contact, int fieldId) {
    // A fieldId of 0 marks the whole contact as changed and sets bit 0x1, so the continue button's
    // enabled state is recomputed; other field ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  static {
    sViewsWithIds.put(ro.fenbeto.pay.R.id.noResultTitleTv, 17);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.noResultMessageTv, 18);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.noContactsImage, 19);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.progressBar, 20);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.continueButtonLayout, 21);
  }
}
