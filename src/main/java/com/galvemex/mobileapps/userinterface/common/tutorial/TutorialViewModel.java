/*
 * Drives the tutorial dialog: it holds the page descriptors and current index, builds a fresh
 * TutorialPageAdapter on each resume, and turns Next, Previous and Close clicks into ViewPager
 * moves or a dialog dismissal. For right-to-left layouts the descriptor list is reversed and the
 * start index is the last position, so first and last screen are judged from the opposite end.
 * Callers pass the pages, fragment manager and views first: start throws if initializeViews has
 * not run, and resume reads the descriptors, fragment manager and pager. The isFirstScreen and
 * isLastScreen flags are re-notified after each index change.
 */
package com.galvemex.mobileapps.userinterface.common.tutorial;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase;
import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageDescriptor;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.databinding.TutorialFragmentBinding;

import java.util.Collections;
import java.util.List;

public final class TutorialViewModel extends ViewModelBase {

    private int currentIndex = 0;

    private TutorialViewPager viewPager;
    private TabLayout tabLayout;

    private FragmentManager fragmentManager;
    private TutorialPageAdapter pageAdapter;

    private DialogFragmentBase<TutorialViewModel> dialogFragment;
    private List<PageDescriptor> pageDescriptors;
    private TutorialPageViewModelFactory viewModelFactory;

    private boolean areViewsInitialized;
    private Context context;

    public TutorialViewModel(ActivityManager activityManager,
                             TutorialPageViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
        // Only the application context is kept; getCurrentActivity throws off the main thread, so
        // this object must be built there.
        this.context = activityManager.getCurrentActivity().getApplicationContext();
    }

    @Override
    public void start() {
        super.start();
        this.ensureViewsAreInitialized();
    }

    private void setInitialCurrentIndex(){
        if (this.isRTLLayout(this.context)){
            // The reversed list puts the first tutorial page at the end, so four pages start at
            // index 3.
            this.currentIndex = this.pageDescriptors.size() - 1;
        }else{
            this.currentIndex = 0;
        }
        this.notifyPropertyChanged(BR.isFirstScreen);
    }

    @Override
    public void resume() {
        super.resume();
        // Each resume returns to the first screen before the adapter is rebuilt around that index.
        this.setInitialCurrentIndex();
        this.showFragments();
    }

    @Bindable
    public boolean getIsFirstScreen() {
        if (this.isRTLLayout(this.context)){
            // With one page both getters return true, so in left-to-right layout Next dismisses at
            // once.
            return (this.currentIndex == this.pageDescriptors.size() - 1);
        }else{
            return (this.currentIndex == 0);
        }
    }

    @Bindable
    public boolean getIsLastScreen() {

        if (this.isRTLLayout(this.context)){
            return (this.currentIndex == 0);
        }else{
            return (this.currentIndex == this.pageDescriptors.size() - 1);
        }
    }

    /**
     *
     * @param view Not used in this function
     */
    public void onCloseButtonClicked(View view) {
        // NOTE - Should never be called prior to initializeViews being called.

       this.dialogFragment.dismiss();
    }

    private void forward(){
        // Only the left-to-right path can dismiss here; in right-to-left this is reached from
        // Previous and always moves to a higher index.
        if (!this.isRTLLayout(this.context) && this.getIsLastScreen()) { // if we are already at last screen, close
            this.dialogFragment.dismiss();
        }
        else {
            // else go to the next index
            this.viewPager.setCurrentItem(++this.currentIndex, true);

            // Make sure changes to first/last page are reflected on the tutorial page.
            notifyPropertyChanged(BR.isFirstScreen);
            notifyPropertyChanged(BR.isLastScreen);
        }
    }

    private void reverse(){
        // In right-to-left, isLastScreen means index 0, so Next on the final page closes the
        // dialog; in left-to-right this is reached from Previous and always moves lower.
        if (this.isRTLLayout(this.context) && this.getIsLastScreen()){
            this.dialogFragment.dismiss();
        }else{
            // else go to the previous index
            this.viewPager.setCurrentItem(--this.currentIndex);

            // Make sure changes to first/last page are reflected on the tutorial page.
            notifyPropertyChanged(BR.isFirstScreen);
            notifyPropertyChanged(BR.isLastScreen);
        }
    }

    /**
     *
     * @param view not used
     */
    public void onNextButtonClicked(View view) {

        // Re-reads the pager first because a swipe may have moved it since the index was last
        // stored.
        this.currentIndex = this.viewPager.getCurrentItem();

        if (this.isRTLLayout(this.context)){
            this.reverse();
        }else{
            this.forward();
        }
    }

    /**
     *
     * @param view not used
     */
    public void onPreviousButtonClicked(View view) {
        this.currentIndex = this.viewPager.getCurrentItem();

        if (this.isRTLLayout(this.context)){
            this.forward();
        }else{
            this.reverse();
        }
    }

    /**
     * This method must be called before resume is called
     * @param pages The descriptors for each page fragment.
     */
    public void initializePageDescriptors(List<PageDescriptor> pages) {
        this.pageDescriptors = pages;
        if (this.isRTLLayout(this.context)){
            // Collections.reverse reorders the caller's list in place, and the adapter later
            // receives this same list.
            Collections.reverse(this.pageDescriptors);
        }
        // Relies on context, which the constructor has already set.
        this.setInitialCurrentIndex();
    }

    public void initializeFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void initializeViews(TutorialFragmentBinding viewBinding,
                                DialogFragmentBase<TutorialViewModel> dialogFragment) {
        this.viewPager = viewBinding.tutorialViewpager;
        this.tabLayout = viewBinding.tabLayout;
        this.dialogFragment = dialogFragment;

        // start checks only this flag, not the fragment manager or descriptors.
        this.areViewsInitialized = true;
    }

    private void ensureViewsAreInitialized() {
        if (!this.areViewsInitialized) {
            throw new RuntimeException(
                    "initializeViews must be called before the viewModel is started");
        }
    }

    private void showFragments()
    {
        this.pageAdapter = new TutorialPageAdapter(this.fragmentManager, this.pageDescriptors,
                this.viewModelFactory);

        this.viewPager.setAdapter(this.pageAdapter);
        // A limit of count minus one keeps every loaded page alive, so five pages give a limit of
        // four.
        this.viewPager.setOffscreenPageLimit(this.pageAdapter.getCount() - 1);
        this.viewPager.setCurrentItem(this.currentIndex);

        // Each resume comes here again, so the listener of the previous resume goes first.
        this.viewPager.clearOnPageChangeListeners();
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Swipes and button moves both end here, keeping currentIndex equal to the visible
                // page.
                TutorialViewModel.this.currentIndex = position;
                // getItem hands back the instance cached for this position, or builds and caches
                // one, so the animation runs on that fragment.
                TutorialPageFragment fragment = (TutorialPageFragment) pageAdapter.getItem(position);

                if (fragment != null) {
                    fragment.playAnimation();
                }

                // Make sure changes to first/last page are reflected on the tutorial page.
                notifyPropertyChanged(BR.isFirstScreen);
                notifyPropertyChanged(BR.isLastScreen);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tabs are taken from the pager's adapter, so this must follow setAdapter.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }
}
