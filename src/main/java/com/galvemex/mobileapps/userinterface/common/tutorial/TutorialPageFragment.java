/*
 * Shows one tutorial page through data binding and lets its owner replay the page's animation.
 * newInstance stores the page descriptor and view model factory as serializable arguments.
 * onCreateView inflates the layout, rebuilds the view model from those arguments and binds it.
 * FragmentBase then drives that view model's lifecycle. playAnimation only acts once the binding
 * exists.
 */
package com.galvemex.mobileapps.userinterface.common.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageDescriptor;
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase;
import com.galvemex.mobileapps.userinterface.databinding.TutorialpageFragmentBinding;

/**
 * One tutorial page. Descriptor and factory travel in the arguments, so the page is rebuilt after
 * recreation.
 */
public final class TutorialPageFragment extends FragmentBase<TutorialPageViewModel> {
    private static final String PAGE_DESCRIPTOR_KEY = "PageDescriptor";
    private static final String FACTORY_KEY = "Factory";

    private TutorialpageFragmentBinding binding;

    public static TutorialPageFragment newInstance(PageDescriptor pageDescriptor, TutorialPageViewModelFactory factory) {
        TutorialPageFragment fragment = new TutorialPageFragment();
        Bundle arguments = new Bundle();
        // Both values must be Serializable. Arguments survive recreation, so onCreateView reads
        // them back rather than keeping them in fields.
        arguments.putSerializable(PAGE_DESCRIPTOR_KEY, pageDescriptor);
        arguments.putSerializable(FACTORY_KEY, factory);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tutorialpage_fragment, container, false);
        Bundle arguments = requireArguments();
        TutorialPageViewModelFactory factory = (TutorialPageViewModelFactory) arguments.getSerializable(FACTORY_KEY);
        // viewModel has to be set here, before FragmentBase.onViewCreated calls create on it. A
        // missing factory argument throws a NullPointerException.
        viewModel = factory.createItemViewModel((PageDescriptor) arguments.getSerializable(PAGE_DESCRIPTOR_KEY));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Plays the page's animation from the start; a page whose view is not created yet starts it
     * itself when shown.
     */
    public void playAnimation() {
        // binding stays null until onCreateView has run, so an earlier call does nothing.
        if (binding != null) {
            binding.tutorialpageAnimation.setProgress(0);
            binding.tutorialpageAnimation.playAnimation();
        }
    }
}
