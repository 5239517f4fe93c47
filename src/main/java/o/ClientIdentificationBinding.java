/*
 * Binds a client identification screen's views to six variables held in the base class. Each
 * setter stores its value, ORs one bit into dirtyFlags, fires a property-change notification and
 * requests a rebind. executeBindings then takes and clears the flags under a lock and updates only
 * the views whose mask overlaps them. Bit 64, set by invalidateAll, also applies one-time setup:
 * hints, IME options, input types, the toolbar title and the reward text watcher. Text typed into
 * the reward field comes back through rewardCodeListener into setRewardCode, which closes a
 * two-way loop.
 */
package o;

import common.CodeInputView;

import shared.BindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ro.fenbeto.pay.R;

public final class ClientIdentificationBinding extends ContentBindingBase {
	
	/**
	 * Maps four view ids to slots 10 to 13 of the objects array built by mapBindings, which the
	 * private constructor then reads by index.
	 */
	private static final SparseIntArray sViewsWithIds;

	/**
	 * Created in the constructor and attached to rewardEdit only during a full rebind; it copies
	 * the field's current text into the binding through setRewardCode.
	 */
	private InverseBindingListener rewardCodeListener;
	// One bit per bound variable (1 name, 2 phone, 4 reward code, 8 prefix, 16 loading, 32 reward code enabled); 64 rebinds everything
	private long dirtyFlags = -1L;
	private final androidx.constraintlayout.widget.ConstraintLayout formLayout;
	private final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
	private final LinearLayout rewardLayout;

	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.registerTv, 10);
		sViewsWithIds.put(R.id.registerLinkTv, 11);
		sViewsWithIds.put(R.id.progressView, 12);
		sViewsWithIds.put(R.id.continueButtonContainer, 13);
	}
	
	/**
	 * Each cast reads a fixed slot of objects, so the slot order must match the layout mapping.
	 * Slot 0 is the root, slots 2, 7 and 8 are the layouts kept in this class, and the rest go to
	 * the base class.
	 */
	private ClientIdentificationBinding(final BindingComponent binding, final View root, final Object[] objects) {
		super(binding, root, (ActionButton) objects[9], (androidx.constraintlayout.widget.ConstraintLayout) objects[0], (FrameLayout) objects[13], (TextView) objects[3], (TextInputView) objects[5], (PhoneInputView) objects[4], (LoadingView) objects[12], (TextView) objects[11], (TextView) objects[10], (CodeInputView) objects[6], (androidx.appcompat.widget.Toolbar) objects[1]);
		rewardCodeListener = new InverseBindingListener() {
			
			@Override
			public void onChange() {
				final String textIsSet = ClientIdentificationBinding.this.rewardEdit.getInputText();
				final String oldRewardCodeValue = rewardCodeValue;
				
				final ClientIdentificationBinding rewardCodeChangeHandler = ClientIdentificationBinding.this;
				if (rewardCodeChangeHandler != null) {
					rewardCodeChangeHandler.setRewardCode(textIsSet);
				}
			}
		};
		confirmButton.setTag(null);
		ClientIdentificationBinding.this.rootLayout.setTag(null);
		infoText.setTag(null);
		formLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[2];
		formLayout.setTag(null);
		inputLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[7];
		inputLayout.setTag(null);
		rewardLayout = (LinearLayout) objects[8];
		rewardLayout.setTag(null);
		nameEdit.setTag(null);
		phoneEdit.setTag(null);
		rewardEdit.setTag(null);
		toolbar.setTag(null);
		setRootTag(root);
		// Starts with bit 64 set, so the first executeBindings fills every view and runs the
		// one-time setup.
		invalidateAll();
	}
	
	public ClientIdentificationBinding(final BindingComponent binding, final View view) {
		// Fourteen slots, matching indices 0 to 13 used by the private constructor.
		this(binding, view, ContentBindingBase.mapBindings(binding, view, 14, null, sViewsWithIds));
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning instead of ORing loses nothing, because 64 is part of every mask that
			// executeBindings tests.
			dirtyFlags = 64L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}
	
	@Override
	public void setName(String name) {
		nameValue = name;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		ClientIdentificationBinding.this.notifyPropertyChanged(454);
		ClientIdentificationBinding.this.requestRebind();
	}
	
	@Override
	public void setPhone(String phone) {
		phoneValue = phone;
		synchronized(this) {
			dirtyFlags |= 2L;
		}
		ClientIdentificationBinding.this.notifyPropertyChanged(455);
		ClientIdentificationBinding.this.requestRebind();
	}
	
	@Override
	public void setRewardCode(String rewardCode) {
		// The text watcher also calls this on user input, so the next pass writes the read text
		// back into rewardEdit under mask 68.
		rewardCodeValue = rewardCode;
		synchronized(this) {
			dirtyFlags |= 4L;
		}
		ClientIdentificationBinding.this.notifyPropertyChanged(471);
		ClientIdentificationBinding.this.requestRebind();
	}
	
	@Override
	public void setPrefix(Prefix prefix) {
		this.prefix = prefix;
		synchronized(this) {
			dirtyFlags |= 8L;
		}
		ClientIdentificationBinding.this.notifyPropertyChanged(96);
		ClientIdentificationBinding.this.requestRebind();
	}
	
	@Override
	public void setLoading(boolean loading) {
		this.loading = loading;
		synchronized(this) {
			dirtyFlags |= 16L;
		}
		ClientIdentificationBinding.this.notifyPropertyChanged(303);
		ClientIdentificationBinding.this.requestRebind();
	}
	
	@Override
	public void setRewardCodeEnabled(boolean rewardCodeEnabled) {
		this.rewardCodeEnabled = rewardCodeEnabled;
		synchronized(this) {
			dirtyFlags |= 32L;
		}
		ClientIdentificationBinding.this.notifyPropertyChanged(337);
		ClientIdentificationBinding.this.requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Reading and zeroing the flags in one locked step means a setter that runs during binding
		// marks a fresh bit for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final String namenameValue = nameValue;
		final String phonephoneValue = phoneValue;
		final String rewardCodeRewardCodeValue = rewardCodeValue;
		final Prefix prefixprefix = prefix;
		final boolean isLoading = loading;
		final boolean isRewardCodeEnabled = rewardCodeEnabled;
		// Example: after only setName the flags are 1, and 1 & 65 is nonzero, so emptiness is
		// checked. After only setPhone the flags are 2, so this stays false and the name block
		// below is skipped.
		final boolean isNameEmpty = (dirtyFlags & 65L) != 0L ? TextUtils.isEmpty(namenameValue) : false;
		final long phoneDirtyFlags = dirtyFlags & 66L;
		final String infoTextRedundantValue;
		final boolean isPhoneEmpty;
		if (phoneDirtyFlags != 0L) {
			isPhoneEmpty = TextUtils.isEmpty(phonephoneValue);
			if (phoneDirtyFlags != 0L) {
				dirtyFlags |= (isPhoneEmpty ? 256L : 128L);
			}
			// An empty phone selects the general info text, and a present phone selects the
			// pre-filled-data text.
			if (isPhoneEmpty) {
				infoTextRedundantValue = infoText.getResources().getString(R.string.client_identification_info_text);
			} else {
				infoTextRedundantValue = infoText.getResources().getString(R.string.client_identification_pre_filled_data);
			}
		} else {
			isPhoneEmpty = false;
			infoTextRedundantValue = null;
		}
		// 80 is 64 | 16, so the layout states are recomputed on a full rebind or after setLoading.
		// formLayout gets the inverse of loading, while the input and reward layouts get loading
		// itself.
		final long loadingDirtyFlags = dirtyFlags & 80L;
		final boolean isNot = loadingDirtyFlags != 0L ? !isLoading : false;
		// This block runs only on a full rebind, so the text watcher is registered once per
		// invalidateAll rather than on every pass.
		if ((dirtyFlags & 64L) != 0L) {
			TextBindings.setTextIfChanged(confirmButton, confirmButton.getResources().getString(R.string.confirm));
			nameEdit.setHintText(nameEdit.getResources().getString(R.string.client_identification_name_hint));
			nameEdit.setImeOptions(6);
			nameEdit.setInputType(532576);
			phoneEdit.setImeOptions(5);
			phoneEdit.setIsFlagVisible(true);
			phoneEdit.setIsPrefixArrowVisible(true);
			phoneEdit.setPhoneHint(phoneEdit.getResources().getString(R.string.client_identification_phone_hint));
			rewardEdit.setHintText(rewardEdit.getResources().getString(R.string.reward_code));
			rewardEdit.setImeOptions(6);
			TextBindingAdapter.setTextWatcher(rewardEdit, rewardCodeListener);
			rewardEdit.setInputType(524288);
			toolbar.setTitle(toolbar.getResources().getString(R.string.client_identification_title));
		}
		if ((dirtyFlags & 66L) != 0L) {
			TextBindings.setTextIfChanged(infoText, infoTextRedundantValue);
			// The phone field stays editable only while no phone is set, which locks a pre-filled
			// number.
			phoneEdit.setEnabled(isPhoneEmpty);
			phoneEdit.setPhoneNumber(phonephoneValue);
		}
		if (loadingDirtyFlags != 0L) {
			getSuccess.read(formLayout, isNot);
			getSuccess.read(inputLayout, isLoading);
			getSuccess.read(rewardLayout, isLoading);
		}
		if ((dirtyFlags & 65L) != 0L) {
			// As with the phone, the name field is editable only while the name is empty.
			nameEdit.setEnabled(isNameEmpty);
			nameEdit.setInputText(namenameValue);
		}
		if ((dirtyFlags & 72L) != 0L) {
			phoneEdit.setPrefix(prefixprefix);
		}
		if ((dirtyFlags & 68L) != 0L) {
			rewardEdit.setInputText(rewardCodeRewardCodeValue);
		}
		// 96 is 64 | 32, so the reward field is updated from rewardCodeEnabled on a full rebind or
		// after setRewardCodeEnabled.
		if ((dirtyFlags & 96L) != 0L) {
			getSuccess.read(rewardEdit, isRewardCodeEnabled);
		}
	}
	
	@Override
	public boolean onFieldChange(final int n, final Object object, final int n2) {
		// Always false: changes in observed fields never request a rebind here, so updates arrive
		// only through the setters and invalidateAll.
		return false;
	}
}
