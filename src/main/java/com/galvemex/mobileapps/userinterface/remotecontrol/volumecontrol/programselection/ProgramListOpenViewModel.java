/*
 * Drives the volume screen's program header: it shows the selected program's name and expands or
 * collapses a RecyclerView of the available programs. It also exposes bindable title, program
 * name, availability and connection values. initializeViews must be called before start, or start
 * throws. start registers observers with the program provider and the connection service, fills
 * the list and shows the closed header, and stop resets the sides and unregisters. Connection and
 * side callbacks are posted to the main thread before they touch bindable state. Opening and
 * closing start several view animations, and their end listeners flip isListOpen and clear the
 * running flags.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.application.ConnectionService;
import com.galvemex.mobileapps.application.ConnectionState;
import com.galvemex.mobileapps.application.HiConnectionObserver;
import com.galvemex.mobileapps.application.Program;
import com.galvemex.mobileapps.application.ProgramType;
import com.galvemex.mobileapps.audiologicalcore.SideCollection;
import com.galvemex.mobileapps.audiologicalcore.Sides;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramNameTranslationManager;
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramProviderViewModel;
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramViewModelFactory;
import com.galvemex.mobileapps.userinterface.common.serviceobservers.HiConnectionObserverKt;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.FragmentActivityExtensionKt;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenFragmentBinding;
import com.galvemex.mobileapps.userinterface.remotecontrol.VolumeControlActivity;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.tutorial.VolumeTutorialDialogFragment;
import com.galvemex.mobileapps.userinterface.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

public final class ProgramListOpenViewModel extends ViewModelBase {
    /**
     * Base duration in ms; steps use multiples of it: container fade 80, button rotation 240,
     * title fades 480, list expand 160 after a 240 offset, list collapse 80.
     */
    private final int ANIMATION_TIME = 80;

    private ActivityManager activityManager;
    private ProgramViewModelFactory factory;
    private ProgramProviderViewModel programProviderViewModel;
    private ProgramNameTranslationManager programNameTranslationManager;
    private final ConnectionService connectionService;

    private RecyclerView recyclerView;
    private LinearLayout container;
    private TextView programListTitleTextView;
    private ImageButton programListOpenCloseButton;
    private TextView selectedProgramTitleTextView;

    /**
     * Set by initializeViews; start checks it before using any view field.
     */
    private boolean areViewsInitialized;
    /**
     * Changes only in the end listener of the selected-program title fade, so it reflects a
     * finished transition, not a requested one.
     */
    private boolean isListOpen;
    private boolean isOpenAnimationRunning;
    private boolean isCloseAnimationRunning;

    /**
     * The adapter holds this same list, so updateProgramDescriptors refills it in place and
     * notifies the adapter instead of replacing it.
     */
    private List<ProgramListOpenItemViewModel> programListOpenItemViewModels = new ArrayList<>();
    private ProgramListOpenItemAdapter programListOpenItemAdapter = new ProgramListOpenItemAdapter(programListOpenItemViewModels);
    private ProgramsChangedObserver programsChangedObserver = new ProgramsChangedObserver();

    private String title;

    /**
     * Window coordinates filled once by getSlidersOriginalPositions; an X of 0 means not captured
     * yet.
     */
    private int[] selectedProgramNamePosition = new int[2];
    private int[] programListTitlePosition = new int[2];
    private Program selectedProgram = null;

    /**
     * NOT_SET means no side; stop resets both, so getIsAvailable and getIsConnected report false
     * until the observers report again.
     */
    private Sides availableSides = Sides.NOT_SET;
    private Sides connectedSides = Sides.NOT_SET;

    private final SelectedProgramChangedObserver selectedProgramChangedObserver = new SelectedProgramChangedObserver();
    private final AvailableSidesObserver availableSidesObserver = new AvailableSidesObserver();
    private final HIConnectionObserver hiConnectionObserver = new HIConnectionObserver();

    public ProgramListOpenViewModel(
            ActivityManager activityManager,
            ProgramViewModelFactory factory,
            ProgramProviderViewModel programProviderViewModel,
            ConnectionService connectionService,
            ProgramNameTranslationManager programNameTranslationManager) {
        this.factory = factory;
        this.programProviderViewModel = programProviderViewModel;
        this.activityManager = activityManager;
        this.connectionService = connectionService;
        this.programNameTranslationManager = programNameTranslationManager;
    }

    @Override
    public void start() {
        super.start();
        programNameTranslationManager.start();

        // Throws before any observer is registered if the views were not bound.
        ensureViewsAreInitialized();
        registerObservers();

        // Runs getSlidersOriginalPositions through updateSelectedProgram, and publishes the name
        // before the list and header are set up.
        updateSelectedProgram(programProviderViewModel.getSelectedProgram());
        initializeProgramDescriptors();
        // start always begins with the closed header; it sets isCloseAnimationRunning, so clicks
        // are ignored until its 480 ms title fade ends.
        showClosedListHeader();

        Activity activity = activityManager.getCurrentActivity();
        // The layout manager uses the current activity as its context.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(programListOpenItemAdapter);
        setTitle(activityManager.getCurrentActivity().getString(R.string.volumecontrol_volume_title));
    }

    @Override
    public void stop() {
        super.stop();
        availableSides = Sides.NOT_SET;
        connectedSides = Sides.NOT_SET;
        programNameTranslationManager.stop();

        unregisterObservers();
    }

    public void onHelpActionClicked(View view) {
        // The current activity is cast to VolumeControlActivity to reach its fragment manager; the
        // dialog is shown only if isValid accepts that activity.
        VolumeControlActivity volumeControlActivity = (VolumeControlActivity) activityManager.getCurrentActivity();
        VolumeTutorialDialogFragment volumeTutorialDialogFragment = new VolumeTutorialDialogFragment();
        FragmentManager fragmentManager = volumeControlActivity.getSupportFragmentManager();
        if (FragmentActivityExtensionKt.isValid(volumeControlActivity)) {
            volumeTutorialDialogFragment.show(fragmentManager, "VolumeTutorialDialogFragment");
        }
    }

    public void onSettingActionClicked(View view) {
        activityManager.startActivity(SettingsActivity.class);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSelectedProgramName() {
        // With no selected program, the name shown is the one for the AUTO program type.
        if (selectedProgram != null) {
            return programNameTranslationManager.getProgramNameWithInstanceNumber(selectedProgram);
        } else {
            return programNameTranslationManager.getProgramName(ProgramType.AUTO);
        }
    }

    @Bindable
    public boolean getIsAvailable() {
        return availableSides != Sides.NOT_SET;
    }

    @Bindable
    public boolean getIsConnected() {
        return connectedSides != Sides.NOT_SET;
    }

    public void onOpenCloseProgramListClicked(View view) {
        // Clicks during either transition are ignored, so isListOpen is never read mid-transition.
        if (isOpenAnimationRunning || isCloseAnimationRunning) {
            return;
        }
        // Closing restores the volume title and opening sets the programs title, before the
        // animations start.
        if (isListOpen) {
            setTitle(activityManager.getCurrentActivity().getString(R.string.volumecontrol_volume_title));
            showClosedListHeader();
            collapse(recyclerView);
        } else {
            setTitle(activityManager.getCurrentActivity().getString(R.string.volumecontrol_programs_title));
            showOpenListHeader();
            expand(recyclerView);
        }
    }

    public void dataChanged() {
        // Relies on the adapter that start attached to the RecyclerView.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void initializeViews(VolumecontrolProgramlistopenFragmentBinding binding) {
        recyclerView = binding.volumecontrolProgramlistPrograms;
        container = binding.volumecontrolContainer;
        programListTitleTextView = binding.volumecontrolProgramlistTitle;
        programListOpenCloseButton = binding.volumecontrolProgramlistOpen;
        selectedProgramTitleTextView = binding.volumecontrolSelectedprogram;
        areViewsInitialized = true;
    }

    public void setActiveProgram(Program program) {
        programProviderViewModel.setActiveProgram(program);
    }

    boolean getCanExecuteSetActiveProgram() {
        return programProviderViewModel.getCanExecuteSetActiveProgram();
    }

    private void showClosedListHeader() {
        // The flag clears, and isListOpen becomes false, only when the 480 ms selected-title fade
        // ends; the container fades to 0 in 80 ms but stays laid out until the collapse listener
        // makes it GONE.
        isCloseAnimationRunning = true;
        container.animate().alpha(0.0f).setDuration(ANIMATION_TIME).start();
        selectedProgramTitleTextView
                .animate()
                .alpha(1.0f)
                .setDuration(ANIMATION_TIME * 6)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isCloseAnimationRunning = false;
                        isListOpen = false;
                    }
                }).start();
        // Turns the open/close arrow back to 0 degrees over 240 ms at constant speed.
        programListOpenCloseButton.animate().rotation(-0.0f).setDuration(ANIMATION_TIME * 3).setInterpolator(new LinearInterpolator()).start();
        programListTitleTextView.animate().alpha(0.0f).setDuration(ANIMATION_TIME * 6).start();
    }

    private void showOpenListHeader() {
        // Made visible before fading in, because a previous collapse left the container GONE.
        isOpenAnimationRunning = true;
        container.setVisibility(View.VISIBLE);
        container.animate().alpha(1.0f).setDuration(ANIMATION_TIME).start();
        selectedProgramTitleTextView
                .animate()
                .alpha(0.0f)
                .setDuration(ANIMATION_TIME * 6)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isOpenAnimationRunning = false;
                        isListOpen = true;
                    }
                }).start();
        // Turns the arrow to 180 degrees over 240 ms at constant speed, mirroring the close path.
        programListOpenCloseButton.animate().rotation(180.0f).setDuration(ANIMATION_TIME * 3).setInterpolator(new LinearInterpolator()).start();
        programListTitleTextView.animate().alpha(1.0f).setDuration(ANIMATION_TIME * 6).start();
    }

    private boolean areControlsAvailable() {
        return programListTitleTextView != null && selectedProgramTitleTextView != null;
    }

    /**
     * Records the window positions of the two title views only while their stored X is still 0. If
     * it recorded anything, it hides the list title with a 1 ms fade to alpha 0, so the title
     * starts hidden in the closed state.
     */
    private void getSlidersOriginalPositions() {
        if (!areControlsAvailable()) {
            return;
        }

        boolean hideTitles = false;
        if (selectedProgramNamePosition[0] == 0) {
            selectedProgramTitleTextView.getLocationInWindow(selectedProgramNamePosition);
            hideTitles = true;
        }
        if (programListTitlePosition[0] == 0) {
            programListTitleTextView.getLocationInWindow(programListTitlePosition);
            hideTitles = true;
        }
        if (hideTitles) {
            programListTitleTextView.animate().alpha(0.0f).setDuration(1).start();
        }
    }

    private void initializeProgramDescriptors(){
        updateProgramDescriptors(programProviderViewModel.getAvailablePrograms());
    }

    /**
     * A null list keeps the current items; otherwise the list is rebuilt with one item view model
     * per program, in the given order.
     */
    private void updateProgramDescriptors(List<Program> programs){
        if (programs == null) {
            return;
        }
        programListOpenItemViewModels.clear();
        for (int i = 0; i < programs.size(); i++) {
            ProgramListOpenItemViewModel programListOpenItemViewModel = factory.createProgramListOpenItemViewModel(this, programs.get(i));
            programListOpenItemViewModels.add(programListOpenItemViewModel);
        }
        programListOpenItemAdapter.notifyDataSetChanged();
    }

    /**
     * Measures the view with unspecified specs to find its full content height, shrinks it to 1
     * px, then grows it toward that height; e.g. with a target of 400 px, interpolated time 0.5
     * gives 200 px. At exactly 1 the height becomes WRAP_CONTENT, so later content changes can
     * resize it.
     */
    private void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Growth lasts 160 ms and starts after 240 ms, once the arrow rotation has finished.
        animation.setDuration(ANIMATION_TIME * 2);
        animation.setStartOffset(ANIMATION_TIME * 3);
        view.startAnimation(animation);
    }

    private void collapse(final View view) {
        // Starts from the last measured height; e.g. from 400 px, interpolated time 0.25 gives 400
        // - 100 = 300 px. On the final frame the view is set to GONE instead of 0 px, and the next
        // expand resets the height.
        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // The container is removed from layout only after the list has fully collapsed.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        animation.setDuration(ANIMATION_TIME);
        view.startAnimation(animation);
    }

    private void ensureViewsAreInitialized(){
        if(!areViewsInitialized){
            // Fails fast so a missing initializeViews call shows up at start, not as a later null
            // view.
            throw new RuntimeException("initializeViews must be called before the viewModel is started");
        }
    }

    /**
     * These callbacks are not assumed to arrive on the main thread, so the update is posted there
     * before bindable state changes.
     */
    public final class AvailableSidesObserver extends com.galvemex.mobileapps.application.AvailableSidesObserver {
        @Override
        public void onAvailableSidesChanged(final Sides availableSides) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    updateIsAvailable(availableSides);
                }
            });
        }
    }

    public final class HIConnectionObserver extends HiConnectionObserver {
        @Override
        public void onConnectionStateChanged(final ConnectionState leftConnectionState, final ConnectionState rightConnectionState, boolean connectCanExecute) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Converts the left and right connection states into the Sides value of the
                    // connected sides.
                    updateIsConnected(HiConnectionObserverKt.toConnectedSides(new SideCollection<>(leftConnectionState, rightConnectionState)));
                }
            });
        }
    }

    public final class SelectedProgramChangedObserver implements ProgramProviderViewModel.SelectedProgramChangedObserver {
        @Override
        public void onSelectedProgramChanged(Program selectedProgram) {
            updateSelectedProgram(selectedProgram);
        }
    }

    /**
     * Positions are captured before the program is stored, so the first call records them.
     */
    private void updateSelectedProgram(Program selectedProgram) {
        getSlidersOriginalPositions();
        this.selectedProgram = selectedProgram;
        notifyPropertyChanged(BR.selectedProgramName);
    }

    /**
     * Pairs with unregisterObservers in stop, which passes the same observer instances so each
     * registration can be removed.
     */
    private void registerObservers() {
        programProviderViewModel.registerProgramsChangedObserver(programsChangedObserver);
        programProviderViewModel.registerSelectedProgramChangedObserver(selectedProgramChangedObserver);
        connectionService.registerAvailableSidesObserverAsync(availableSidesObserver);
        connectionService.registerHiConnectionObserverAsync(hiConnectionObserver);
    }

    private void unregisterObservers() {
        programProviderViewModel.unregisterProgramsChangedObserver(programsChangedObserver);
        programProviderViewModel.unregisterSelectedProgramChangedObserver(selectedProgramChangedObserver);
        connectionService.unregisterAvailableSidesObserverAsync(availableSidesObserver);
        connectionService.unregisterHiConnectionObserverAsync(hiConnectionObserver);
    }

    /**
     * Only the internal programs fill the list; the external programs are ignored.
     */
    public final class ProgramsChangedObserver implements ProgramProviderViewModel.ProgramsChangedObserver {
        @Override
        public void onProgramsChanged(List<Program> internalPrograms, List<Program> externalPrograms) {
            updateProgramDescriptors(internalPrograms);
        }
    }

    /**
     * Notifies data binding so views bound to isAvailable refresh.
     */
    private void updateIsAvailable(Sides sides) {
        availableSides = sides;
        notifyPropertyChanged(BR.isAvailable);
    }

    /**
     * Notifies data binding so views bound to isConnected refresh.
     */
    private void updateIsConnected(Sides sides) {
        connectedSides = sides;
        notifyPropertyChanged(BR.isConnected);
    }
}
