/*
 * Supplies the tutorial pager with one TutorialPageFragment per PageDescriptor. Each page is
 * created lazily through TutorialPageFragment.newInstance with the shared view-model factory, then
 * cached by position so later getItem calls return the same instance.
 */
package com.galvemex.mobileapps.userinterface.common.tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides access to a list of fragments associated with the list of PageDescriptor's passed into its constructor
 */
public final class TutorialPageAdapter extends FragmentStatePagerAdapter
{
    private List<PageDescriptor> pageDescriptors;
    private TutorialPageViewModelFactory factory;
    /**
     * Cache indexed by page position; slots for pages not yet built hold null.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public TutorialPageAdapter(FragmentManager fm, List<PageDescriptor> pageDescriptors, TutorialPageViewModelFactory factory) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
        // kept pages stay at most started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageDescriptors = pageDescriptors;
        this.factory = factory;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        // A position equal to or past the descriptor count has no page, so it fails here instead
        // of reading past the list.
        if (position >= this.pageDescriptors.size()) {
            throw new IndexOutOfBoundsException(
                    "Attempted to create a fragment for a position that does not exist.");
        }

        // The size check comes first so get() is never asked for a slot the cache has not grown to
        // yet.
        if ((this.fragments.size()>position) && ((fragment = this.fragments.get(position)) != null)) {
            return fragment;
        }

        fragment = TutorialPageFragment.newInstance(this.pageDescriptors.get(position), this.factory);

        // Ensure our list is big enough to hold the new fragment
        while (this.fragments.size()<=position) {
            // Pads with nulls so set() has a slot: an empty cache asked for position 2 grows to
            // three entries, and indexes 0 and 1 stay null.
            this.fragments.add(null);
        }

        fragments.set(position, fragment);

        return fragment;
    }

    @Override
    public int getCount() {
        return this.pageDescriptors.size();
    }
}
