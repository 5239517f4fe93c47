/*
 * A menu item that keeps all of its state in its own fields instead of belonging to a menu. It
 * holds the title, condensed title, shortcuts with modifiers, icon and tint, intent, click
 * listener, tooltip, content description, and four boolean states packed into flags. Every setter
 * returns this for chaining. The id is fixed to android.R.id.home with group and order 0, and it
 * has no submenu or action view. Action view, action provider and expand listener setters throw
 * UnsupportedOperationException, while show-as-action requests are accepted and dropped. Icon tint
 * is reapplied whenever the icon or a tint setting changes, so they may be set in either order.
 */
package o;

import common.DrawableHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class MenuItemImpl implements SupportMenuItem {
    private final int order;
    private final int groupId;
    private final int itemId;
    private Intent intent;
    private char numericShortcut;
    private Drawable icon;
    private char alphabeticShortcut;
    private CharSequence title;
    
    @Override
    public MenuItem setActionView(final int n) {
        // Both action view overloads end in a method that throws UnsupportedOperationException, so
        // no action view can be attached.
        return this.setSupportActionView();
    }
    
    @Override
    public MenuItem setActionView(final View view) {
        return this.setSupportActionViewView();
    }
    
    private MenuItem.OnMenuItemClickListener clickListener;
    private Context context;
    private int numericModifiers;
    private CharSequence titleCondensed;
    private ColorStateList iconTintList;
    
    @Override
    public MenuItem setContentDescription(final CharSequence charSequence) {
        // The content description and tooltip setters delegate to their support versions, which
        // store the text and return this.
        return this.setSupportContentDescription(charSequence);
    }
    
    @Override
    public MenuItem setShowAsActionFlags(final int n) {
        // Ends in setShowAsAction, whose body is empty, so the flags are discarded and only this
        // is returned.
        return this.setSupportShowAsAction(n);
    }
    
    @Override
    public MenuItem setTooltipText(final CharSequence charSequence) {
        return this.setSupportTooltipText(charSequence);
    }
    
    private CharSequence contentDescription;
    private PorterDuff.Mode iconTintMode;
    /**
     * Together with hasIconTintMode, records whether a tint list or mode was ever set; a null
     * passed on purpose is still applied, while a never-set one leaves the drawable untouched.
     */
    private boolean hasIconTint;
    private CharSequence tooltipText;
    private int alphabeticModifiers;
    private boolean hasIconTintMode;
    /**
     * Bit values: 1 checkable, 2 checked, 8 hidden, 16 enabled. The constructor starts at 16, so a
     * new item is enabled, visible, unchecked and not checkable.
     */
    private int flags;
    
    /**
     * Sets the fixed identity and default flags; the context is kept for the resource lookups in
     * setIcon(int) and setTitle(int).
     */
    public MenuItemImpl(final Context context, final CharSequence title) {
        this.numericModifiers = 4096;
        this.alphabeticModifiers = 4096;
        this.iconTintList = null;
        this.iconTintMode = null;
        this.hasIconTint = false;
        this.hasIconTintMode = false;
        this.flags = 16;
        this.context = context;
        this.itemId = android.R.id.home;
        this.groupId = 0;
        this.order = 0;
        this.title = title;
    }
    
    @Override
    public MenuItem setAlphabeticShortcut(final char c) {
        // Alphabetic shortcuts are stored lowercased, so 'Q' becomes 'q'; numeric shortcuts are
        // kept as given.
        this.alphabeticShortcut = Character.toLowerCase(c);
        return this;
    }
    
    @Override
    public MenuItem setAlphabeticShortcut(final char c, final int n) {
        this.alphabeticShortcut = Character.toLowerCase(c);
        // normalizeMetaState also sets the general modifier bit when only a left or right variant
        // was given, so left Shift alone also gains the general Shift bit.
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(n);
        return this;
    }
    
    @Override
    public MenuItem setIcon(final Drawable icon) {
        this.icon = icon;
        this.applyIconTint();
        return this;
    }
    
    @Override
    public MenuItem setIcon(final int n) {
        // The drawable is looked up through ContextDrawables with the stored context, then tinted
        // the same way as a directly given one.
        this.icon = ContextDrawables.getDrawable(this.context, n);
        this.applyIconTint();
        return this;
    }
    
    @Override
    public MenuItem setNumericShortcut(final char numericShortcut, final int n) {
        this.numericShortcut = numericShortcut;
        this.numericModifiers = KeyEvent.normalizeMetaState(n);
        return this;
    }
    
    @Override
    public MenuItem setShortcut(final char numericShortcut, final char c) {
        this.numericShortcut = numericShortcut;
        this.alphabeticShortcut = Character.toLowerCase(c);
        return this;
    }
    
    @Override
    public MenuItem setShortcut(final char numericShortcut, final char c, final int n, final int n2) {
        this.numericShortcut = numericShortcut;
        this.numericModifiers = KeyEvent.normalizeMetaState(n);
        this.alphabeticShortcut = Character.toLowerCase(c);
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(n2);
        return this;
    }
    
    @Override
    public MenuItem setTitle(final int n) {
        // The string is resolved once, at call time; afterwards the stored title is plain text.
        this.title = this.context.getResources().getString(n);
        return this;
    }
    
    public SupportMenuItem setSupportActionViewView() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public MenuItem setActionProvider(final ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public ActionProvider getActionProvider() {
        throw new UnsupportedOperationException();
    }
    
    public SupportMenuItem setSupportActionView() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public SupportMenuItem setSupportActionProvider(final SupportActionProvider supportActionProvider) {
        throw new UnsupportedOperationException();
    }
    
    public SupportMenuItem setSupportShowAsAction(final int showAsAction) {
        this.setShowAsAction(showAsAction);
        return this;
    }
    
    @Override
    public MenuItem setOnActionExpandListener(final MenuItem.OnActionExpandListener onActionExpandListener) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public MenuItem setIconTintList(final ColorStateList iconTintList) {
        this.iconTintList = iconTintList;
        this.hasIconTint = true;
        this.applyIconTint();
        return this;
    }
    
    @Override
    public MenuItem setIconTintMode(final PorterDuff.Mode iconTintMode) {
        this.iconTintMode = iconTintMode;
        this.hasIconTintMode = true;
        this.applyIconTint();
        return this;
    }
    
    private void applyIconTint() {
        // Skipped while there is no icon; any tint set earlier is applied when setIcon runs later.
        if (this.icon != null && (this.hasIconTint || this.hasIconTintMode)) {
            // The icon is wrapped and mutated first so the tint lands on this item's own drawable
            // state rather than on state shared with other users of the same drawable.
            this.icon = DrawableHelper.wrap(this.icon);
            this.icon = this.icon.mutate();
            if (this.hasIconTint) {
                DrawableHelper.setTintList(this.icon, this.iconTintList);
            }
            if (this.hasIconTintMode) {
                DrawableHelper.setTintMode(this.icon, this.iconTintMode);
            }
        }
    }
    
    @Override
    public MenuItem setVisible(final boolean b) {
        // Clears bit 8 and sets it only when hiding; from the default 16, setVisible(false) gives
        // (16 & ~8) | 8 = 24, and isVisible then sees 24 & 8 = 8 and returns false.
        this.flags = ((this.flags & 0xFFFFFFF7) | (b ? 0 : 8));
        return this;
    }
    
    @Override
    public SupportMenuItem setSupportTooltipText(final CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        return this;
    }
    
    @Override
    public MenuItem setTitleCondensed(final CharSequence titleCondensed) {
        this.titleCondensed = titleCondensed;
        return this;
    }
    
    @Override
    public MenuItem setTitle(final CharSequence title) {
        this.title = title;
        return this;
    }
    
    @Override
    public void setShowAsAction(final int n) {
    }
    
    @Override
    public MenuItem setOnMenuItemClickListener(final MenuItem.OnMenuItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
    
    @Override
    public MenuItem setNumericShortcut(final char numericShortcut) {
        this.numericShortcut = numericShortcut;
        return this;
    }
    
    @Override
    public MenuItem setIntent(final Intent intent) {
        this.intent = intent;
        return this;
    }
    
    @Override
    public MenuItem setEnabled(final boolean b) {
        // setEnabled, setChecked and setCheckable follow the same pattern, clearing one bit and
        // setting it when true; setEnabled(false) on 24 gives 8.
        this.flags = ((this.flags & 0xFFFFFFEF) | (b ? 16 : 0));
        return this;
    }
    
    @Override
    public SupportMenuItem setSupportContentDescription(final CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }
    
    @Override
    public MenuItem setChecked(final boolean b) {
        this.flags = ((this.flags & 0xFFFFFFFD) | (b ? 2 : 0));
        return this;
    }
    
    @Override
    public MenuItem setCheckable(final boolean b) {
        this.flags = ((this.flags & 0xFFFFFFFE) | (b ? 1 : 0));
        return this;
    }
    
    @Override
    public boolean isVisible() {
        // Visibility is the inverse of bit 8, unlike the other three states, which read their bit
        // directly.
        return (this.flags & 0x8) == 0x0;
    }
    
    @Override
    public boolean isEnabled() {
        return (this.flags & 0x10) != 0x0;
    }
    
    @Override
    public boolean isChecked() {
        return (this.flags & 0x2) != 0x0;
    }
    
    @Override
    public boolean isCheckable() {
        return (this.flags & 0x1) != 0x0;
    }
    
    /**
     * Fixed false because no action view can ever be set on this item.
     */
    @Override
    public boolean isActionViewExpanded() {
        return false;
    }
    
    @Override
    public boolean hasSubMenu() {
        return false;
    }
    
    @Override
    public CharSequence getTooltipText() {
        return this.tooltipText;
    }
    
    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title was set.
        return (this.titleCondensed != null) ? this.titleCondensed : this.title;
    }
    
    @Override
    public CharSequence getTitle() {
        return this.title;
    }
    
    @Override
    public SupportActionProvider getSupportActionProvider() {
        // No provider is ever stored, so this returns null, matching the throwing provider
        // setters.
        return null;
    }
    
    @Override
    public SubMenu getSubMenu() {
        return null;
    }
    
    @Override
    public int getOrder() {
        return this.order;
    }
    
    @Override
    public char getNumericShortcut() {
        return this.numericShortcut;
    }
    
    @Override
    public int getNumericModifiers() {
        return this.numericModifiers;
    }
    
    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }
    
    @Override
    public int getItemId() {
        return this.itemId;
    }
    
    @Override
    public Intent getIntent() {
        return this.intent;
    }
    
    @Override
    public PorterDuff.Mode getIconTintMode() {
        return this.iconTintMode;
    }
    
    @Override
    public ColorStateList getIconTintList() {
        return this.iconTintList;
    }
    
    @Override
    public Drawable getIcon() {
        return this.icon;
    }
    
    @Override
    public int getGroupId() {
        return this.groupId;
    }
    
    @Override
    public CharSequence getContentDescription() {
        return this.contentDescription;
    }
    
    @Override
    public char getAlphabeticShortcut() {
        return this.alphabeticShortcut;
    }
    
    @Override
    public int getAlphabeticModifiers() {
        return this.alphabeticModifiers;
    }
    
    @Override
    public View getActionView() {
        return null;
    }
    
    @Override
    public boolean expandActionView() {
        return false;
    }
    
    @Override
    public boolean collapseActionView() {
        return false;
    }
}
