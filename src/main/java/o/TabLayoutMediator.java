/*
 * Keeps a TabLayout and a ViewPager2 in step with each other. attach() must be called once, after
 * the pager has an adapter. It registers a page callback that moves the tab selection and
 * indicator as pages scroll, and a tab listener that moves the pager with smooth scrolling. It
 * also registers an adapter observer that rebuilds the tabs whenever the data changes. Tabs are
 * built one per adapter item, and the supplied strategy configures each one with its position.
 */
package o;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    /**
     * Always true; it decides in attach() whether an adapter observer is registered.
     */
    private final boolean autoRefresh;
    private final boolean smoothScroll;
    /**
     * Captured from the pager in attach() and used by every later tab rebuild.
     */
    private androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter;
    /**
     * Guards against a second attach().
     */
    private boolean attached;
    private final TabConfigurationStrategy tabConfigurationStrategy;
    private PageChangeCallback pageChangeCallback;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private androidx.recyclerview.widget.RecyclerView.AdapterDataObserver dataObserver;

   /**
    * Delegates through the byte overload, whose extra argument is never read.
    */
   public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
      this(tabLayout, viewPager, strategy, (byte)0);
   }

   /**
    * Forwards to the four-argument constructor; the byte argument is not read.
    */
   public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy, byte unused) {
      this(tabLayout, viewPager, true, strategy);
   }

   // The flag is ignored; auto refresh and smooth scrolling are always enabled.
   public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, boolean enabled, TabConfigurationStrategy strategy) {
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
      this.autoRefresh = true;
      this.smoothScroll = true;
      this.tabConfigurationStrategy = strategy;
   }

   /**
    * Throws IllegalStateException if called twice or before the pager has an adapter; all
    * listeners are registered before the first tab build.
    */
   public void attach() {
      if (this.attached) {
         throw new IllegalStateException("TabLayoutMediator is already attached");
      } else {
         this.adapter = this.viewPager.getAdapter();
         if (this.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
         } else {
            // Set only after the adapter check passes, so an attach that failed for lack of an
            // adapter can be retried.
            this.attached = true;
            this.pageChangeCallback = new PageChangeCallback(this.tabLayout);
            this.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
            this.tabSelectedListener = new ViewPagerOnTabSelectedListener(this.viewPager, this.smoothScroll);
            this.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
            if (this.autoRefresh) {
               this.dataObserver = new DataObserver();
               this.adapter.registerAdapterDataObserver(this.dataObserver);
            }

            // Runs after the observer is registered, so any later data change leads to another
            // rebuild.
            this.populateTabsFromPagerAdapter();
            // Snaps the scroll position to the pager's current page at offset 0.
            this.tabLayout.setScrollPosition(this.viewPager.getCurrentItem(), 0.0F, true);
         }
      }
   }

    /**
     * Discards every tab and recreates one per adapter item, then reconciles the selected tab with
     * the pager.
     */
    void populateTabsFromPagerAdapter() {
        this.tabLayout.removeAllTabs();
        if (this.adapter != null) {
            int itemCount = this.adapter.getItemCount();

            for(int i = 0; i < itemCount; ++i) {
                TabLayout.Tab tab = this.tabLayout.newTab();
                this.tabConfigurationStrategy.configureTab(tab, i);
                // Added without selecting; the selection is settled once, after the loop.
                this.tabLayout.addTab(tab, false);
            }

            // With zero items no tab exists, so no selection is attempted.
            if (itemCount > 0) {
                int tabCount = this.tabLayout.getTabCount();
                // Clamps the pager position to the last tab; for example, current item 5 with 3
                // tabs selects tab 2.
                int selected = Math.min(this.viewPager.getCurrentItem(), tabCount - 1);
                if (selected != this.tabLayout.getSelectedTabPosition()) {
                    TabLayout layout = this.tabLayout;
                    layout.selectTab(layout.getTabAt(selected));
                }
            }

        }
    }

    // Rebuilds the tabs whenever the adapter's data changes.
    final class DataObserver extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
        /**
         * Every override ignores its range arguments and rebuilds the whole tab set.
         */
        @Override
        public void IconCompatParcelizer() {
            populateTabsFromPagerAdapter();
        }

        @Override
        public void read(int positionStart, int itemCount) {
            populateTabsFromPagerAdapter();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            populateTabsFromPagerAdapter();
        }

        @Override
        public void RemoteActionCompatParcelizer(int positionStart, int itemCount) {
            populateTabsFromPagerAdapter();
        }

        @Override
        public void write(int positionStart, int itemCount) {
            populateTabsFromPagerAdapter();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            populateTabsFromPagerAdapter();
        }
    }

    public interface TabConfigurationStrategy {
        void configureTab(TabLayout.Tab tab, int position);
    }

    /**
     * Records the last two scroll states so that the scroll and selection events can decide what
     * the TabLayout redraws.
     */
    static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        /**
         * Held weakly, so this callback, which the pager holds, does not keep the TabLayout
         * reachable; each event checks for a cleared reference.
         */
        private final WeakReference<TabLayout> tabLayoutRef;
        private int previousScrollState;
        private int scrollState;

        PageChangeCallback(TabLayout tabLayout) {
            this.tabLayoutRef = new WeakReference<>(tabLayout);
            reset();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Shifts the old state before storing the new one; the callbacks below depend on the
            // pair.
            previousScrollState = scrollState;
            scrollState = state;
            TabLayout tabLayout = this.tabLayoutRef.get();
            if (tabLayout != null) {
                tabLayout.updateSelectedPosition(this.scrollState);
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = this.tabLayoutRef.get();
            if (tabLayout != null) {
                // While settling (2), the text follows only a drag (1) and the indicator skips a start from idle (0).
                boolean updateText = scrollState != 2 || previousScrollState == 1;
                // With previous 0 and current 2, both flags are false; with previous 1 and current
                // 2, both are true.
                boolean updateIndicator = !(scrollState == 2 && previousScrollState == 0);

                tabLayout.setScrollPositionInternal(position, positionOffset, updateText, updateIndicator, false);
            }

        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = this.tabLayoutRef.get();
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position) {
                // Ignores a page position that has no matching tab.
                if (position < tabLayout.getTabCount()) {
                    boolean updateIndicator;
                    // The indicator moves on selection only when idle or when settling straight
                    // from idle; in the other cases onPageScrolled already moves it.
                    if (scrollState == 0 || scrollState == 2 && previousScrollState == 0) {
                        updateIndicator = true;
                    } else {
                        updateIndicator = false;
                    }

                    tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
                }
            }

        }

        /**
         * Returns both states to idle (0).
         */
        void reset() {
            previousScrollState = scrollState = 0;
        }
    }

    /**
     * Turns a tab selection into a pager page change; an unselection needs no action.
     */
    static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Uses the tab position as the page index, which holds because tabs are built
            // one-to-one with adapter items.
            this.viewPager.setCurrentItem(tab.getPosition(), this.smoothScroll);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
    }
}
