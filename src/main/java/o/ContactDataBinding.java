/*
 * Binds a contact-data form layout to a V1TBSCertificateGenerator and an OptIn value. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and writes only the affected text and enabled states into the views. Four
 * observables taken from the generator are registered in slots 0–3, and their changes come back
 * through onFieldChange. The result of BooleanUtils.isTrue(OptIn) decides whether the two
 * generator flags are read at all, so phoneInput and separatorView depend on OptIn as well as on
 * those flags.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import app.TextBindingAdapter;
import app.ObservableValue;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import ro.fenbeto.pay.R;

public final class ContactDataBinding extends ContactBindingBase {
    /**
     * Maps layout ids to slots 11–15 of the bindings array. These slots match the constructor's
     * casts of bindings[11] through bindings[15].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startMargin, 11);
        sViewsWithIds.put(R.id.endMargin, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.infoIcon, 14);
        sViewsWithIds.put(R.id.infoText, 15);
    }
    { mDirtyFlags = -1; }
    /**
     * Pending-work bits: 0x1–0x8 mean registered observable slots 0–3 changed, 0x10 means the
     * generator was set, 0x20 means OptIn was set, and 0x80 means a full refresh. executeBindings
     * adds 0x100–0x2000 only to its local copy, to record which branch it took.
     */
    private long mDirtyFlags ;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout ;
        private final ImageView separatorView ;

    public ContactDataBinding(BindingComponent bindingComponent,
            View root) {
        // Collects 16 views from the root into the array that the private constructor casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));


    }
    private ContactDataBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                ,(Button)bindings[9]
                ,(ImageView)bindings[6]
                ,(ImageView)bindings[8]
                ,(TextView)bindings[5]
                ,(TextView)bindings[7]
                ,(Guideline)bindings[12]
                ,(ImageView)bindings[14]
                ,(TextView)bindings[15]
                ,(TextView)bindings[2]
                ,(TextView)bindings[3]
                ,(ProgressBar)bindings[10]
                ,(View)bindings[13]
                ,(Guideline)bindings[11]
                ,(TextView)bindings[1]
        );
        // Clears the tag of each bound view and of the root layout before setRootTag(root).
        // invalidateAll then schedules the first full pass.
        continueButton.setTag(null);
        emailInput.setTag(null);
        phoneInput.setTag(null);
        emailLabel.setTag(null);
        contactTitle.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // separatorView comes from slot 4, not from the separator id mapped to slot 13.
        separatorView = (ImageView)bindings[4];
        separatorView.setTag(null);
        phoneLabel.setTag(null);
        nameText.setTag(null);
        optInCheckBox.setTag(null);
        titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than OR-ing them. 0x80 is part of every mask in
                // executeBindings, so one pass refreshes every view, including the resource
                // strings that are set only under 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves 0x80 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setGenerator(V1TBSCertificateGenerator Generator) {
        this.mGenerator = Generator;
        synchronized(this) {
            // 0x10 is in every mask except 0xa0. A new generator therefore re-reads the title and
            // name observables and, when the flags are needed, the two flag observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setOptIn(Boolean OptIn) {
        this.mOptIn = OptIn;
        synchronized(this) {
            // 0x20 reaches the 0xa0, 0xb8 and 0xf4 blocks. Changing OptIn therefore re-sets the
            // enabled state of the form views and the check box, and can change which flags are
            // read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the bits and clears them under the lock. A change that arrives while
            // views are being updated then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        V1TBSCertificateGenerator Generator = mGenerator;
        java.lang.Boolean OptIn = mOptIn;
        boolean Flag = mFlag;
        java.lang.String nameDataGet1 = null;
        boolean optInGetTrue = false;
        boolean visibilityOfName = false;
        boolean androidOInChanged = false;
        boolean visibilityOfPhone = false;
        boolean visibilityOfOptIn = false;
        java.lang.String nameDataGet5 = null;
        boolean visibilityOfEmail = false;
        boolean visibilityOfOptInFalse = false;
        boolean visibilityOfName1 = false;
        boolean optedOutEmailData = false;


        // 0x93 covers the two text observables. Each inner block re-reads its observable only when
        // its own slot bit, the generator bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x93L) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {
                        ObservableValue titleData = null;

                            if (Generator != null) {
                                // indirect lookup of the generator's observable
                                titleData = (ObservableValue) V1TBSCertificateGenerator.write(new Object[]{Generator},
                                        786559096, -786559096, System.identityHashCode(Generator));
                            }
                        // Slot 0 links this observable to onFieldChange case 0. That case sets
                        // 0x1, which reruns only this block and the contactTitle text.
                        updateRegistration(0, titleData);


                        if (titleData != null) {
                            nameDataGet1 = (String) titleData.get();
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {
                        ObservableValue<String> nameData = null;

                            if (Generator != null) {
                                nameData = Generator.ActivityViewModelLazyKt();
                            }
                        // Slot 1 maps to onFieldChange case 1. That case sets 0x2, which reruns
                        // only this block and the nameText text.
                        updateRegistration(1, nameData);


                        if (nameData != null) {
                            nameDataGet5 = nameData.get();
                        }
                }
        }
        if ((dirtyFlags & 0xfcL) != 0) {




                        optInGetTrue = BooleanUtils.isTrue(OptIn);
                    // androidOInChanged tells the 0xb8 and 0xf4 groups whether the generator flags
                    // are needed (0x800 and 0x2000) or not (0x400 and 0x1000).
                    androidOInChanged = !optInGetTrue;
                if ((dirtyFlags & 0xb8L) != 0) {
                    if(androidOInChanged) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xf4L) != 0) {
                    if(androidOInChanged) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    // The form views are enabled from this value, which comes from
                    // androidOInChanged. The check box instead uses optInGetTrue directly.
                    visibilityOfOptIn = BooleanUtils.isTrue(androidOInChanged);
                }
        }
        // Each flag is fetched and registered (slot 2 and slot 3) only on the branch that needs
        // it. When androidOInChanged is false, neither flag is read and both locals keep their
        // false defaults.
        if ((dirtyFlags & 0x2800L) != 0) {


                if ((dirtyFlags & 0x2000L) != 0) {
                        ObservableFlag emailData = null;

                            if (Generator != null) {
                                emailData = Generator.ActivityViewModelLazyKtviewModels1();
                            }
                        updateRegistration(2, emailData);


                        if (emailData != null) {
                            visibilityOfOptInFalse = emailData.get();
                        }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                        ObservableFlag optInData = null;

                            if (Generator != null) {
                                optInData = Generator.write();
                            }
                        updateRegistration(3, optInData);


                        if (optInData != null) {
                            visibilityOfName1 = optInData.get();
                        }
                }
        }
        // Example: optInGetTrue false and a slot 3 flag of true give androidOInChanged true, bit
        // 0x800 and visibilityOfName true, so phoneInput is enabled. If optInGetTrue is true,
        // visibilityOfName stays false.
        if ((dirtyFlags & 0xb8L) != 0) {

                if(androidOInChanged) {
                        visibilityOfName = visibilityOfName1;
                }
        }
        // optedOutEmailData copies the slot 2 flag only when androidOInChanged is true. The bits
        // 0x200 and 0x100 then record its value, so visibilityOfPhone and visibilityOfEmail follow
        // it.
        if ((dirtyFlags & 0xf4L) != 0) {

                if(androidOInChanged) {
                        optedOutEmailData = visibilityOfOptInFalse;
                }
                if((dirtyFlags & 0xf4L) != 0) {
                    if(optedOutEmailData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if((dirtyFlags & 0x200L) != 0) {
                if(optedOutEmailData) {
                        visibilityOfPhone = true;
                }
        }
        // Net effect: separatorView is enabled only when androidOInChanged is true and the slot 2
        // flag is true. Otherwise visibilityOfEmail keeps its false default.
        if((dirtyFlags & 0xf4L) != 0) {
                if(optedOutEmailData) {
                        visibilityOfEmail = visibilityOfPhone;
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapters.setViewEnabled(continueButton, visibilityOfOptIn);
            ViewBindingAdapters.setViewEnabled(emailInput, visibilityOfOptIn);
            ViewBindingAdapters.setViewEnabled(emailLabel, visibilityOfOptIn);
            ViewBindingAdapters.setViewEnabled(contactTitle, visibilityOfOptIn);
            ViewBindingAdapters.setViewEnabled(phoneLabel, visibilityOfOptIn);
            ViewBindingAdapters.setViewEnabled(nameText, visibilityOfOptIn);
            ViewBindingAdapters.setViewEnabled(optInCheckBox, optInGetTrue);
        }
        // These strings come from fixed resources, so they are written only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            TextBindingAdapter.setText(continueButton, continueButton.getResources().getString(R.string.continue_label));
            TextBindingAdapter.setText(emailLabel, emailLabel.getResources().getString(R.string.update_contact_data_email_label));
            TextBindingAdapter.setText(phoneLabel, phoneLabel.getResources().getString(R.string.update_contact_data_phone_label));
            TextBindingAdapter.setText(titleLabel, titleLabel.getResources().getString(R.string.update_contact_data_title));
        }
        if ((dirtyFlags & 0xb8L) != 0) {
            ViewBindingAdapters.setViewEnabled(phoneInput, visibilityOfName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextBindingAdapter.setText(contactTitle, nameDataGet1);
        }
        if ((dirtyFlags & 0xf4L) != 0) {
            ViewBindingAdapters.setViewEnabled(separatorView, visibilityOfEmail);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextBindingAdapter.setText(nameText, nameDataGet5);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 feeds contactTitle, slot 1
        // feeds nameText, slot 2 feeds separatorView and slot 3 feeds phoneInput. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 : {
                ObservableValue data = (ObservableValue) object;
                return onNameChanged(fieldId);
            }
            case 1 : {
                ObservableValue data = (ObservableValue) object;
                return onEmailChanged(fieldId);
            }
            case 2 : {
                ObservableFlag flag = (ObservableFlag) object;
                return onPhoneChanged(fieldId);
            }
            case 3 : {
                ObservableFlag flag = (ObservableFlag) object;
                return onOptInChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty. Any other field id returns false and changes nothing.
     */
    private boolean onNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmailChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhoneChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOptInChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
}
