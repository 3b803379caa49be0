/*
 * Drives a volume screen with three sliders (combined, left and right) whose values, ranges, icons
 * and enabled states are exposed through bindable getters. Slider events are relayed to the
 * attenuating volume service, and service state flows back into the sliders. initializeViews must
 * run before start. start checks that, resets the control state, then attaches the slider
 * listeners and registers four service observers. stop detaches them again. Observer callbacks
 * post their work through ThreadHelper.postOnMainThread, which updates the cached per-side ranges,
 * can-execute flags, mic attenuation icons and split state, each followed by
 * notifyPropertyChanged. resume offers a one-time welcome dialog and a touch sounds warning.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;

import com.galvemex.mobileapps.analytics.AnalyticsDispatcher;
import com.galvemex.mobileapps.analytics.impl.Event;
import com.galvemex.mobileapps.application.AdvancedControlAvailabilityService;
import com.galvemex.mobileapps.application.AttenuatedDiscreteRange;
import com.galvemex.mobileapps.application.AttenuatingVolumeService;
import com.galvemex.mobileapps.application.CanExecuteActionSideCollection;
import com.galvemex.mobileapps.application.CanExecuteState;
import com.galvemex.mobileapps.application.ConnectionService;
import com.galvemex.mobileapps.application.DiscreteRange;
import com.galvemex.mobileapps.application.HDAlignmentConflict;
import com.galvemex.mobileapps.application.HDAlignmentService;
import com.galvemex.mobileapps.audiologicalcore.ActionSide;
import com.galvemex.mobileapps.audiologicalcore.ActionSideCollection;
import com.galvemex.mobileapps.audiologicalcore.ActionSideExtensionsKt;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.audiologicalcore.SideCollection;
import com.galvemex.mobileapps.audiologicalcore.SideExtensionsKt;
import com.galvemex.mobileapps.audiologicalcore.Sides;
import com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt;
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager;
import com.galvemex.mobileapps.platformabstraction.KeyValueStore;
import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.MessageBoxDialogFragment;
import com.galvemex.mobileapps.userinterface.common.controls.slider.VolumeSliderControl;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnControlMinValueSelectedListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnControlValueChangedListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnDiscreteRangeChangedListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnLongPressListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.UserActionListener;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.serviceobservers.CanExecuteExtensionsKt;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.FragmentActivityExtensionKt;
import com.galvemex.mobileapps.userinterface.common.utility.SystemAudioManager;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolFragmentBinding;
import com.galvemex.mobileapps.userinterface.remotecontrol.advancedcontrol.AdvancedControlFragment;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.welcome.VolumeControlWelcomeDialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * ViewModelBase supplies notifyPropertyChanged and the start/resume/stop lifecycle; each override
 * here calls super first and then adds its own steps.
 */
public final class VolumeControlViewModel
        extends ViewModelBase {

    /**
     * Its observer reports per-side availability, which is folded into the single
     * isAdvancedControlAvailable flag.
     */
    private AdvancedControlAvailabilityService advancedControlAvailabilityService;

    /**
     * Receives one split or join event for each accepted click on the split/combine button.
     */
    private final AnalyticsDispatcher analyticsDispatcher;

    /**
     * Both the source of volume state (through its observer) and the target of every volume and
     * mic attenuation command sent from this class.
     */
    private AttenuatingVolumeService attenuatingVolumeService;

    /**
     * Gives access to the current activity, used to host the dialogs and to read a context for
     * resources and system sound settings.
     */
    private ActivityManager activityManager;

    /**
     * Only used to register and unregister the available sides observer.
     */
    private ConnectionService connectionService;

    /**
     * Its conflicts can force the sliders into the split state, but never join them.
     */
    private HDAlignmentService hdAlignmentService;

    /**
     * Supplies the texts of the touch sounds dialog, while the welcome text comes from Android
     * string resources.
     */
    private TranslationManager translationManager;

    /**
     * Set only by initializeViews, and start throws if it is still false, because
     * registerObservers dereferences the sliders and mainView.
     */
    private boolean areViewsInitialized = false;

    /**
     * Latches true once a range mismatch arrives while attenuating volume covers both sides. Only
     * initializeControlStates sets it back to false, so until the next start every attenuating
     * state update hides the combine button and forces the split state.
     */
    private boolean isVolumeRangeMismatched = false;

    /**
     * Persists two flags across sessions: whether the welcome dialog was shown, and whether the
     * user asked not to see the touch sounds warning again.
     */
    private KeyValueStore keyValueStore;

    //region Binding Stuff

    private final ActionSideCollection<Boolean> setVolumeCanExecuteActionSideCollection = new ActionSideCollection<>(false, false, false);
    /**
     * Filled by initializeViews with the single, left and right slider views under BOTH, LEFT and
     * RIGHT. The current, thumb position, pressed and mic icon getters read these views directly.
     */
    private final ActionSideCollection<VolumeSliderControl> volumeSliderActionSideCollection = new ActionSideCollection<>();
    /**
     * Listener instances are created once per side in the constructor and attached again on every
     * start, so each one keeps the side it was built for.
     */
    private final ActionSideCollection<VolumeSliderValueChangedListener> volumeChangedListenerActionSideCollection = new ActionSideCollection<>();
    private final ActionSideCollection<VolumeSliderMinValueSelectedListener> minValueSelectedListenerActionSideCollection = new ActionSideCollection<>();
    private final ActionSideCollection<VolumeSliderRangeChangedListener> volumeRangeChangedListenerActionSideCollection = new ActionSideCollection<>();
    private final ActionSideCollection<UserActionListener> volumeUserActionListenerActionSideCollection = new ActionSideCollection<>();
    /**
     * Cached range per side, with current, nominal, minimum and maximum. Entries are always
     * replaced with a new DiscreteRange instead of being changed. The cached current value is what
     * mic attenuation commands send as the volume.
     */
    private final ActionSideCollection<DiscreteRange> discreteRangeActionSideCollection = new ActionSideCollection<>();
    //endregion
    //region Binding Variables

    // If true, the sliders are in the split state
    private boolean isSliderSplit = false;


    // True if advanced control is available on at least one side
    private boolean isAdvancedControlAvailable = false;

    // Posts the available sides update to the main thread
    public final class AvailableSidesObserver
            extends com.galvemex.mobileapps.application.AvailableSidesObserver {

        /**
         * The final parameter lets the posted runnable capture the new sides, and the outer view
         * model's updateAvailableSides then handles it.
         */
        @Override
        public void onAvailableSidesChanged(final Sides availableSides) {
            ThreadHelper.postOnMainThread(new Runnable() {
                public void run() {
                    updateAvailableSides(availableSides);
                }
            });
        }
    }
    //endregion
    //region Observers

    private final AttenuatingVolumeServiceObserver attenuatingVolumeServiceObserver = new AttenuatingVolumeServiceObserver();

    /**
     * Owns slider layout and the split/join animation. Its running-animation check gates the split
     * button, and its initial-update flag keeps the layout listener registered.
     */
    private VolumeControlSliderAnimationUtility volumeControlSliderAnimationUtility;

    /**
     * Held in a field so that stop unregisters the same instance that start registered.
     */
    private final AvailableSidesObserver availableSidesObserver = new AvailableSidesObserver();

    private final AdvancedControlAvailabilityServiceObserver advancedControlAvailabilityServiceObserver = new AdvancedControlAvailabilityServiceObserver();

    private final HDAlignmentServiceObserver hdAlignmentServiceObserver = new HDAlignmentServiceObserver();

    /**
     * Connected sides reported by the connection service. It stays NOT_SET until the first
     * callback, and only the value BOTH shows the combine/split button.
     */
    private Sides availableSides = Sides.NOT_SET;

    private PlatformLogger platformLogger;

    /**
     * Goes false on each start and true on the first available sides callback after it, so views
     * can hide the sliders until the sides are known.
     */
    private boolean isInitialized = false;

    /**
     * Sides on which attenuating volume is available. startAdvancedControlActivity requires at
     * least one of them, and setMicAttenuationState redirects BOTH commands when there is only
     * one.
     */
    private Sides attenuatingVolumeAvailableSides = Sides.NOT_SET;

    private boolean showCombineSplitButton = false;

    /**
     * Kept in memory only, so the warning shows at most once per view model instance unless it is
     * suppressed permanently through the key-value store.
     */
    private boolean wasTouchSoundsEnabledWarningShown = false;

    /**
     * Root of the bound layout. Its view tree observer drives the first slider layout.
     */
    private View mainView;

    /**
     * The order matters: views are checked first, then the state is reset, so that isInitialized
     * only turns true from an available sides callback that arrives after registration.
     */
    @Override
    public void start() {

        super.start();

        ensureViewsAreInitialized();
        initializeControlStates();
        registerObservers();
    }

    /**
     * Both dialogs run on every resume, and each one checks its own conditions before showing.
     */
    @Override
    public void resume() {
        super.resume();

        showWelcomeDialog();
        showTouchSoundsEnabledDialog();
    }

    /**
     * Mirrors registerObservers by clearing all five slider listeners and unregistering the same
     * four observer instances.
     */
    @Override
    public void stop() {

        super.stop();

        unregisterObservers();
    }
    //endregion
    //region Getters / Setters

    @Bindable
    public float getCombinedVolumeCurrent() {
        // The current values come from the slider views themselves, not from the cached
        // DiscreteRange. After a drag they therefore show the slider's own float value.
        return volumeSliderActionSideCollection.getSideItem(ActionSide.BOTH).getCurrentValue();
    }

    @Bindable
    public float getLeftVolumeCurrent() {
        return volumeSliderActionSideCollection.getSideItem(ActionSide.LEFT).getCurrentValue();
    }

    @Bindable
    public float getRightVolumeCurrent() {
        return volumeSliderActionSideCollection.getSideItem(ActionSide.RIGHT).getCurrentValue();
    }

    @Bindable
    public DiscreteRange getCombinedVolumeDiscreteRange() {
        // The range getters return the cached ranges that service status and slider changes keep
        // replacing, so binding re-reads them after each notifyPropertyChanged for these ids.
        return discreteRangeActionSideCollection.getSideItem(ActionSide.BOTH);
    }

    @Bindable
    public DiscreteRange getLeftVolumeDiscreteRange() {
        return discreteRangeActionSideCollection.getSideItem(ActionSide.LEFT);
    }

    @Bindable
    public DiscreteRange getRightVolumeDiscreteRange() {
        return discreteRangeActionSideCollection.getSideItem(ActionSide.RIGHT);
    }

    @Bindable
    public float getCombinedVolumeIndicatorPositionY() {
        // Thumb start positions are refreshed on range changes and on ACTION_MOVE user actions.
        return volumeSliderActionSideCollection.getSideItem(ActionSide.BOTH).getThumbStartPosition();
    }

    @Bindable
    public float getLeftVolumeIndicatorPositionY() {
        return volumeSliderActionSideCollection.getSideItem(ActionSide.LEFT).getThumbStartPosition();
    }

    @Bindable
    public float getRightVolumeIndicatorPositionY() {
        return volumeSliderActionSideCollection.getSideItem(ActionSide.RIGHT).getThumbStartPosition();
    }

    @Bindable
    public boolean getIsCombinedVolumePressed() {
        // Pressed state is refreshed on every user action other than ACTION_MOVE.
        return volumeSliderActionSideCollection.getSideItem(ActionSide.BOTH).getIsThumbPressed();
    }

    @Bindable
    public boolean getIsLeftVolumePressed() {
        return volumeSliderActionSideCollection.getSideItem(ActionSide.LEFT).getIsThumbPressed();
    }

    @Bindable
    public boolean getIsRightVolumePressed() {
        return volumeSliderActionSideCollection.getSideItem(ActionSide.RIGHT).getIsThumbPressed();
    }

    /**
     * Notified when available sides change, and also on each start even though the value is not
     * reset there.
     */
    @Bindable
    public Sides getAvailableSides() {
        return availableSides;
    }

    @Bindable
    public boolean getIsInitialized() {
        return isInitialized;
    }

    @Bindable
    public boolean getShowCombineSplitButton() {
        return showCombineSplitButton;
    }

    @Bindable
    public boolean getIsSliderSplit() {
        return isSliderSplit;
    }

    @Bindable
    public boolean getSetCombinedVolumeCanExecute() {
        // All three flags start false from the collection's constructor values, so the sliders
        // stay disabled until the first attenuating state update.
        return setVolumeCanExecuteActionSideCollection.getSideItem(ActionSide.BOTH);
    }

    @Bindable
    public boolean getSetLeftVolumeCanExecute() {
        return setVolumeCanExecuteActionSideCollection.getSideItem(ActionSide.LEFT);
    }

    @Bindable
    public boolean getSetRightVolumeCanExecute() {
        return setVolumeCanExecuteActionSideCollection.getSideItem(ActionSide.RIGHT);
    }

    @Bindable
    public boolean getIsAdvancedControlAvailable() {
        return isAdvancedControlAvailable;
    }

    @Bindable
    public boolean getBothIsMicAttenuationIconShown() {
        // Icon flags live on the slider views. They are set by service status, long press,
        // min-value selection, split copying and advanced control opening.
        return volumeSliderActionSideCollection.getSideItem(ActionSide.BOTH).getIsMicAttenuationIconShown();
    }

    @Bindable
    public boolean getLeftIsMicAttenuationIconShown() {
        return volumeSliderActionSideCollection.getSideItem(ActionSide.LEFT).getIsMicAttenuationIconShown();
    }

    @Bindable
    public boolean getRightIsMicAttenuationIconShown() {
        return volumeSliderActionSideCollection.getSideItem(ActionSide.RIGHT).getIsMicAttenuationIconShown();
    }

    @Bindable
    public boolean getIsSplitJoinButtonEnabled() {
        // Tied to the combined slider's can-execute state, so every place that changes that state,
        // or the split state, also notifies isSplitJoinButtonEnabled.
        return getSetCombinedVolumeCanExecute();
    }
    //endregion
    //region View Model Command implementations


    /**
     * Execute the advanced control
     */
    public void startAdvancedControlActivity(View view) {

        // Does nothing unless attenuating volume is available on at least one side. Before the
        // dialog opens, each such side has mic attenuation turned off, sent with that side's
        // cached current volume.
        if (SidesExtensionsKt.containsAnySide(attenuatingVolumeAvailableSides)) {
            for (Side side : SidesExtensionsKt.toSide(attenuatingVolumeAvailableSides)) {
                setMicAttenuationState(SideExtensionsKt.toActionSide(side), false);
            }
            // With both sides attenuating, the combined slider's icon is also cleared, because the
            // loop only covers the individual sides.
            if(SidesExtensionsKt.isBoth(attenuatingVolumeAvailableSides)) {
                updateIsMicAttenuationShown(ActionSide.BOTH, false);
            }
            // The fragment is built first but shown only when a current activity exists and passes
            // isValid; otherwise nothing is displayed.
            AdvancedControlFragment fragment = new AdvancedControlFragment();
            AppCompatActivity currentActivity = (AppCompatActivity) activityManager.getCurrentActivity();
            if (currentActivity != null && FragmentActivityExtensionKt.isValid(currentActivity)) {
                fragment.show(currentActivity.getSupportFragmentManager(), "AdvancedControlFragment");
            }
        }
    }

    /**
     * Split / join the volume sliders when the user clicks on the "Set Sliders apart" button
     */
    public void onSplitCombineVolumeButtonClicked(View view) {

        // Clicks are ignored while a split or join animation runs, so the state cannot flip in the
        // middle of an animation.
        if(volumeControlSliderAnimationUtility.areAnimationsRunning()) {
            return;
        }

        // The state is toggled first, so the branch below reads the new state: false means the
        // user just joined the sliders.
        updateIsSliderSplit(!isSliderSplit);

        // Join
        if (!isSliderSplit) {
            syncToLowestVolumeLevel();
        } else {
            // Copy the values from Combined to sides
            for (Side side : Side.values()) {
                // Splitting only copies view state and sends no command. For example, a combined
                // value of 7.6 rounds to 8, and both side sliders get 8 along with the combined
                // mic icon state.
                int volume = Math.round(volumeSliderActionSideCollection.getSideItem(ActionSide.BOTH).getCurrentValue());
                boolean isAttenuated = volumeSliderActionSideCollection.getSideItem(ActionSide.BOTH).getIsMicAttenuationIconShown();
                volumeSliderActionSideCollection.getSideItem(SideExtensionsKt.toActionSide(side)).setCurrentValue(volume, false);
                // Notifies the current-value id that belongs to the side being copied to.
                notifyPropertyChanged(side, BR.leftVolumeCurrent, BR.rightVolumeCurrent);
                updateIsMicAttenuationShown(SideExtensionsKt.toActionSide(side), isAttenuated);
                platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: Executing Split slider for side= " + side + ", volume=" + volume + " isMicAttenuated=" + String.valueOf(isAttenuated));
            }
        }

        // Logs the state reached after the toggle, not the one before it.
        analyticsDispatcher.logEventAsync(isSliderSplit ? Event.Companion.getVolumeControlSliderSplit() : Event.Companion.getVolumeControlSliderJoin(), null);
    }

    /**
     * Initialize the ViewModel views, must be called before start()
     */
    public void initializeViews(VolumecontrolFragmentBinding volumecontrolFragmentBinding) {
        // The single slider is mapped to BOTH and the two side sliders to LEFT and RIGHT. All
        // three must be present, since start sets listeners on every side.
        volumeSliderActionSideCollection.setSideItem(ActionSide.BOTH,volumecontrolFragmentBinding.volumecontrolSinglevolumeSlider);
        volumeSliderActionSideCollection.setSideItem(ActionSide.LEFT, volumecontrolFragmentBinding.volumecontrolLeftvolumeSlider);
        volumeSliderActionSideCollection.setSideItem(ActionSide.RIGHT,volumecontrolFragmentBinding.volumecontrolRighttvolumeSlider);
        mainView = volumecontrolFragmentBinding.getRoot();

        // The animation utility gets the same binding, so it can move the same slider views this
        // class reads.
        volumeControlSliderAnimationUtility.initializeViews(volumecontrolFragmentBinding);

        // Set last, so the start check only passes after the sliders, mainView and animation views
        // are all assigned.
        areViewsInitialized = true;
    }
    //endregion
    //region Other stuff

    public VolumeControlViewModel(ActivityManager activityManager,
                                  TranslationManager translationManager,
                                  ConnectionService connectionService,
                                  AttenuatingVolumeService attenuatingVolumeService,
                                  AdvancedControlAvailabilityService advancedControlAvailabilityService,
                                  HDAlignmentService hdAlignmentService,
                                  PlatformLogger platformLogger,
                                  KeyValueStore keyValueStore,
                                  VolumeControlSliderAnimationUtility volumeControlSliderAnimationUtility,
                                  AnalyticsDispatcher analyticsDispatcher) {
        super();

        this.activityManager = activityManager;
        this.translationManager = translationManager;
        this.connectionService = connectionService;
        this.attenuatingVolumeService = attenuatingVolumeService;
        this.advancedControlAvailabilityService = advancedControlAvailabilityService;
        this.hdAlignmentService = hdAlignmentService;
        this.platformLogger = platformLogger;
        this.keyValueStore = keyValueStore;
        this.volumeControlSliderAnimationUtility = volumeControlSliderAnimationUtility;
        this.analyticsDispatcher = analyticsDispatcher;

        // Initialize listeners
        for(ActionSide actionSide : ActionSide.values()) {
            // Each listener remembers its action side, so events from a given slider are routed
            // and notified for that side alone.
            volumeChangedListenerActionSideCollection.setSideItem(actionSide,new VolumeSliderValueChangedListener(actionSide));
            minValueSelectedListenerActionSideCollection.setSideItem(actionSide,new VolumeSliderMinValueSelectedListener(actionSide));
            volumeRangeChangedListenerActionSideCollection.setSideItem(actionSide,new VolumeSliderRangeChangedListener(actionSide));
            volumeUserActionListenerActionSideCollection.setSideItem(actionSide,new VolumeUserActionListener(actionSide));
            // Placeholder range until a status arrives for that side: current 0, nominal 0,
            // minimum -1 and maximum 1, in the argument order used by updateVolumeSlider.
            discreteRangeActionSideCollection.setSideItem(actionSide,new DiscreteRange(0,0,-1,1));
        }
    }

    // Show the welcome dialog only the first time
    private void showWelcomeDialog() {

        // The flag is stored before the validity check below, so the welcome is attempted at most
        // once across sessions.
        if(keyValueStore.retrieveBool("volumeControlWelcomeShownV2", false)) {
            return;
        }

        keyValueStore.storeBool("volumeControlWelcomeShownV2", true);

        Context context = activityManager.getCurrentActivity().getBaseContext();

        AppCompatActivity activity = (AppCompatActivity) activityManager.getCurrentActivity();

        // The message comes from Android string resources, unlike the touch sounds texts, which go
        // through translationManager.
        VolumeControlWelcomeDialogFragment dialog = VolumeControlWelcomeDialogFragment.newInstance(context.getString(R.string.volumecontrol_welcome_message));
        FragmentManager fm = activity.getSupportFragmentManager();

        if (FragmentActivityExtensionKt.isValid(activity)) {
            dialog.show(fm, "VolumeControlWelcomeDialogFragment");
        }
    }

    private void showTouchSoundsEnabledDialog() {

        // Skipped if this instance already showed the warning or if the user once chose button
        // two, which TouchSoundsEnabledDialogObserver persists.
        if(wasTouchSoundsEnabledWarningShown || keyValueStore.retrieveBool("doNotShowTouchSoundsWarningAgain", false)) {
            return;
        }

        Context context = activityManager.getCurrentActivity().getBaseContext();
        // Warns if either touch sounds or lock screen sounds are enabled, and returns only when
        // both are off.
        if(!SystemAudioManager.areTouchSoundsEnabled(context) && !SystemAudioManager.areLockScreenSoundsEnabled(context)) {
            return;
        }

        String title = translationManager.translate("touchsoundsenableddialog_title");
        String description = translationManager.translate("touchsoundsenableddialog_message");
        String button1 = translationManager.translate("touchsoundsenableddialog_button1");
        String button2 = translationManager.translate("touchsoundsenableddialog_button2");

        // The description comes before the title in this factory's argument order.
        MessageBoxDialogFragment dialog = MessageBoxDialogFragment.Companion.newInstance(description, title, button1, button2);
        dialog.setDialogObserver(new TouchSoundsEnabledDialogObserver());

        AppCompatActivity activity = (AppCompatActivity) activityManager.getCurrentActivity();
        FragmentManager fm = activity.getSupportFragmentManager();

        if (FragmentActivityExtensionKt.isValid(activity)) {
            dialog.show(fm, "MessageBoxDialogFragment");
            // The flag is set only after the dialog is actually shown, so an invalid activity lets
            // a later resume try again.
            wasTouchSoundsEnabledWarningShown = true;
        }
    }

    private void ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            // Fails fast with an unchecked exception instead of dereferencing unset sliders in
            // registerObservers.
            throw new RuntimeException("initializeViews must be called before the viewModel is started");
        }
    }

    // Set all the states of the viewModel controls to an initial state
    private void initializeControlStates() {

        // Advanced control and BOTH redirection see no attenuating sides until the service reports
        // again after registration.
        attenuatingVolumeAvailableSides = Sides.NOT_SET;
        notifyPropertyChanged(BR.availableSides);
        // isSliderSplit is not reset, so the split state carries over between stop and start; the
        // notification only makes views re-read it.
        notifyPropertyChanged(BR.isSliderSplit);

        // Clears the latched mismatch, so the split is only forced again if a new mismatch
        // arrives.
        isVolumeRangeMismatched = false;

        // Stays uninitialized until the available sides are received
        isInitialized = false;

        // Views see the uninitialized state until updateAvailableSides runs.
        notifyPropertyChanged(BR.isInitialized);
    }


    // Register the slider listeners and the service observers
    private void registerObservers() {
        for(ActionSide actionSide : ActionSide.values()) {
            // Each slider must exist here, which ensureViewsAreInitialized guarantees before this
            // runs.
            VolumeSliderControl slider = volumeSliderActionSideCollection.getSideItem(actionSide);
            slider.setValueChangedListener(volumeChangedListenerActionSideCollection.getSideItem(actionSide));
            slider.setMinValueSelectedListener(minValueSelectedListenerActionSideCollection.getSideItem(actionSide));
            slider.setDiscreteRangeChangedListener(volumeRangeChangedListenerActionSideCollection.getSideItem(actionSide));
            slider.setUserActionListener(volumeUserActionListenerActionSideCollection.getSideItem(actionSide));
            // A new long press listener is created on every start. It turns mic attenuation on at
            // the slider's cached current volume.
            slider.setLongPressListener(new OnLongPressListener() {
                @Override
                public void onLongPress() {
                    setMicAttenuationState(actionSide, true);
                }
            });
        }

        // Register the observers on the services
        connectionService.registerAvailableSidesObserverAsync(availableSidesObserver);
        // All registrations are asynchronous, and every callback posts its work through
        // ThreadHelper before it touches view model state.
        attenuatingVolumeService.registerObserverAsync(attenuatingVolumeServiceObserver);
        advancedControlAvailabilityService.registerObserverAsync(advancedControlAvailabilityServiceObserver);
        hdAlignmentService.registerObserverAsync(hdAlignmentServiceObserver);

        // Update the sliders on layout until the initial update is done, then remove the callback
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // While the animation utility reports an initial update pending, each layout pass
                // lays out the sliders again for the current sides and split state. Once that is
                // done, the listener removes itself.
                if (volumeControlSliderAnimationUtility.isInitialUpdate()) {
                    volumeControlSliderAnimationUtility.updateSliders(availableSides, isSliderSplit);
                } else {
                    // The observer is fetched again because the one from registration may no
                    // longer be alive. Removing a listener from a dead observer throws an
                    // IllegalStateException, hence the isAlive check.
                    ViewTreeObserver observer = mainView.getViewTreeObserver();
                    if (observer.isAlive()) {
                        observer.removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

    private void unregisterObservers() {
        // The long press listener is cleared along with the four reusable ones, since start
        // creates a fresh one each time.
        for(ActionSide actionSide : ActionSide.values()) {
            VolumeSliderControl slider = volumeSliderActionSideCollection.getSideItem(actionSide);
            slider.setValueChangedListener(null);
            slider.setDiscreteRangeChangedListener(null);
            slider.setUserActionListener(null);
            slider.setMinValueSelectedListener(null);
            slider.setLongPressListener(null);
        }

        connectionService.unregisterAvailableSidesObserverAsync(availableSidesObserver);
        attenuatingVolumeService.unregisterObserverAsync(attenuatingVolumeServiceObserver);
        advancedControlAvailabilityService.unregisterObserverAsync(advancedControlAvailabilityServiceObserver);
        hdAlignmentService.unregisterObserverAsync(hdAlignmentServiceObserver);
    }

    /**
     * Null entries mean no data for that side. Their cached ranges and icons keep their previous
     * values.
     */
    private void updateVolumeStatus(ActionSideCollection<AttenuatedDiscreteRange> volumeStatus) {

        for(ActionSide actionSide : ActionSide.values()) {
            AttenuatedDiscreteRange volume = volumeStatus.getSideItem(actionSide);
            if (volume != null) {
                platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: Received new VolumeStatus: " + actionSide + "=" + volume);
                // Only the cached range is replaced here; the mic icon update happens once, after
                // the loop.
                updateVolumeSlider(actionSide, volume);
            }
        }
        updateIsMicAttenuationShown(volumeStatus);
    }

    private void updateVolumeSlider(ActionSide actionSide, AttenuatedDiscreteRange volume) {
        // The range is rebuilt in the order current, nominal, minimum, maximum. For example, a
        // status of current 4, nominal 6, minimum 0 and maximum 12 becomes DiscreteRange(4, 6, 0,
        // 12).
        discreteRangeActionSideCollection.setSideItem(actionSide,new DiscreteRange(volume.getCurrent(), volume.getNominal(), volume.getMinimum(), volume.getMaximum()));
        // Only the range id for the given side is meant to change. The current-value ids follow
        // through the slider's range-changed listener.
        notifyPropertyChanged(actionSide, BR.leftVolumeDiscreteRange, BR.rightVolumeDiscreteRange, BR.combinedVolumeDiscreteRange);
    }

    // Call this method when the available sides are updated !
    private void updateAvailableSides(Sides availableSides) {

        // Stored before notifying, so the bound getter returns the new value.
        this.availableSides = availableSides;
        notifyPropertyChanged(BR.availableSides);
        // Make sure that the sliders are updated if needed
        volumeControlSliderAnimationUtility.updateSliders(this.availableSides, isSliderSplit);

        // Set even when the sides are NOT_SET, because any callback marks the view as initialized.
        isInitialized = true;
        notifyPropertyChanged(BR.isInitialized);
    }

    private void updateAttenuatingVolumeAvailableSides(Sides availableSides) {

        // Only stored and logged here. Its effects appear later, in startAdvancedControlActivity
        // and setMicAttenuationState.
        this.attenuatingVolumeAvailableSides = availableSides;

        platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: availableSides: " + this.availableSides);
        platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: attenuatingVolumeAvailableSides: " + this.attenuatingVolumeAvailableSides);
    }

    /**
     * The result is true if any side reports true, and null counts as false. For example, (null,
     * true) gives true and (false, null) gives false.
     */
    private void updateIsAdvancedControlAvailable(SideCollection<Boolean> isAdvancedControlAvailable) {

        boolean isAdvancedControlAvailableBoth = false;
        for(Boolean isAvailable : isAdvancedControlAvailable) {
            if(isAvailable != null && isAvailable) {
                isAdvancedControlAvailableBoth = true;
            }
        }

        // If the value is different, update the binded getter and notify the view
        if ( this.isAdvancedControlAvailable != isAdvancedControlAvailableBoth) {
            this.isAdvancedControlAvailable = isAdvancedControlAvailableBoth;
            notifyPropertyChanged(BR.isAdvancedControlAvailable);
        }
    }

    private void updateIsMicAttenuationShown(ActionSideCollection<AttenuatedDiscreteRange> micAttenuation) {
        for(ActionSide actionSide : ActionSide.values()) {
            // The attenuation state is read from the same AttenuatedDiscreteRange that carries the
            // volume, so a side without a status keeps its current icon.
            AttenuatedDiscreteRange isAttenuated = micAttenuation.getSideItem(actionSide);
            if (isAttenuated != null) {
                platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: Received new MicAttenuation: " + actionSide + "=" + isAttenuated.getIsAttenuated());
                updateIsMicAttenuationShown(actionSide, isAttenuated.getIsAttenuated());
            }
        }
    }

    private void updateIsMicAttenuationShown(ActionSide actionSide ,boolean isAttenuated) {
        // Sets the icon flag on the slider view, which the Is...MicAttenuationIconShown getters
        // then read.
        volumeSliderActionSideCollection.getSideItem(actionSide).setIsMicAttenuationIconShown(isAttenuated);
        notifyPropertyChanged(actionSide, BR.leftIsMicAttenuationIconShown, BR.rightIsMicAttenuationIconShown, BR.bothIsMicAttenuationIconShown);
    }

    // Change the MicAttenuation state at the current volume of the given side
    private void setMicAttenuationState(ActionSide actionSide, boolean newState) {
        // The volume comes from the cached range, not from the slider view, and is narrowed to the
        // byte type that the service call takes.
        byte volume = (byte) discreteRangeActionSideCollection.getSideItem(actionSide).getCurrent();
        setMicAttenuationState(actionSide, newState, volume);
    }

    // Change the MicAttenuation state, and apply it with the given volume based on the
    // currently available attenuating volume sides
    private void setMicAttenuationState(ActionSide actionSide, boolean newState, byte volume) {
        updateIsMicAttenuationShown(actionSide, newState); // provide immediate visual feedback
        // For ActionSide.BOTH with only one attenuating side available, send to that side,
        // otherwise use the given ActionSide.
        ActionSide actionSideToSend = ActionSideExtensionsKt.isBoth(actionSide) && SidesExtensionsKt.isSingleSide(attenuatingVolumeAvailableSides) ? SidesExtensionsKt.toActionSide(attenuatingVolumeAvailableSides) : actionSide;
        // The icon already shows newState before the service confirms it. A later state update
        // from the service overwrites the icon through updateVolumeStatus.
        attenuatingVolumeService.setAttenuatingStepAsync(actionSideToSend, volume, newState);
    }

    private void syncToLowestVolumeLevel() {
        // Compute the lowest volume level and microphone state
        byte lowestVolumeLevel = Byte.MAX_VALUE;
        boolean isMicAttenuationShown = false;
        for (Side side : Side.values()) {
            // Each side's slider value is rounded before comparison. For example, left 5.4 and
            // right 7.0 become 5 and 7, so 5 is sent for BOTH.
            byte volumeLevel = (byte) Math.round(volumeSliderActionSideCollection.getSideItem(SideExtensionsKt.toActionSide(side)).getCurrentValue());
            if (volumeLevel < lowestVolumeLevel) {
                lowestVolumeLevel = volumeLevel;
            }
            // Attenuation is on for the joined slider if either side currently shows the icon.
            isMicAttenuationShown |= volumeSliderActionSideCollection.getSideItem(SideExtensionsKt.toActionSide(side)).getIsMicAttenuationIconShown();
        }
        platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: Executing SyncToLowestVolume, volume=" + lowestVolumeLevel + " isMicAttenuated=" + String.valueOf(isMicAttenuationShown));


        // Tell the hearing instrument to sync Left & Right volume
        attenuatingVolumeService.setAttenuatingStepAsync(ActionSide.BOTH, lowestVolumeLevel, isMicAttenuationShown);

        // Update the combined slider's cached value
        DiscreteRange bothValues = discreteRangeActionSideCollection.getSideItem(ActionSide.BOTH);
        // Only the current value changes, to the lowest level, while the combined slider keeps its
        // nominal, minimum and maximum.
        discreteRangeActionSideCollection.setSideItem(ActionSide.BOTH, new DiscreteRange(lowestVolumeLevel, bothValues.getNominal(), bothValues.getMinimum(), bothValues.getMaximum()));

        // Update the combined slider's UI-bound value
        volumeSliderActionSideCollection.getSideItem(ActionSide.BOTH).setCurrentValue(lowestVolumeLevel, false);
        notifyPropertyChanged(BR.combinedVolumeDiscreteRange);
        notifyPropertyChanged(ActionSide.BOTH, BR.leftVolumeCurrent, BR.rightVolumeCurrent, BR.combinedVolumeCurrent);

        // The mic icon is set directly on the combined slider view.
        volumeSliderActionSideCollection.getSideItem(ActionSide.BOTH).setIsMicAttenuationIconShown(isMicAttenuationShown);
    }

    private void updateIsSliderSplit(boolean isSplit) {
        // Assigned before the animation call, so anything reading isSliderSplit during the
        // animation sees the target state.
        isSliderSplit = isSplit;
        volumeControlSliderAnimationUtility.splitOrJoinSlidersAnimated(isSplit);
        notifyPropertyChanged(BR.isSliderSplit);
        notifyPropertyChanged(BR.isSplitJoinButtonEnabled);
    }

    private void updateCombineSplitButton(boolean showCombineSplitButton) {
        // Set from each attenuating state update, and forced false while a range mismatch is
        // latched.
        this.showCombineSplitButton = showCombineSplitButton;
        notifyPropertyChanged(BR.showCombineSplitButton);
    }

    private void updateSetStepCanExecute(CanExecuteActionSideCollection canExecuteActionSideCollection) {
        // Each side is enabled only if its can-execute state counts as supported and available,
        // and the combined entry also drives the split/join button.
        final Boolean leftIsAvailable = CanExecuteExtensionsKt.isSupportedAndAvailable(canExecuteActionSideCollection.getLeft());
        final Boolean rightIsAvailable = CanExecuteExtensionsKt.isSupportedAndAvailable(canExecuteActionSideCollection.getRight());
        final Boolean bothIsAvailable = CanExecuteExtensionsKt.isSupportedAndAvailable(canExecuteActionSideCollection.getBoth());

        platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: updating canExecute: LEFT =" + leftIsAvailable);
        platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: updating canExecute: RIGHT =" + rightIsAvailable);
        platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: updating canExecute: BOTH =" + bothIsAvailable);

        setVolumeCanExecuteActionSideCollection.setSideItem(ActionSide.LEFT, leftIsAvailable);
        setVolumeCanExecuteActionSideCollection.setSideItem(ActionSide.RIGHT, rightIsAvailable);
        setVolumeCanExecuteActionSideCollection.setSideItem(ActionSide.BOTH, bothIsAvailable);

        // All four ids are notified on every update, whether or not a value changed.
        notifyPropertyChanged(BR.setLeftVolumeCanExecute);
        notifyPropertyChanged(BR.setRightVolumeCanExecute);
        notifyPropertyChanged(BR.setCombinedVolumeCanExecute);
        notifyPropertyChanged(BR.isSplitJoinButtonEnabled);
    }


    //endregion
    //region Inner classes
    private final class AttenuatingVolumeServiceObserver
            extends com.galvemex.mobileapps.application.AttenuatingVolumeServiceObserver {

        /**
         * The parameters are final so the posted runnable can capture them. The work runs later,
         * in the posted order.
         */
        @Override
        public void onStateChanged(final Sides attenuatingVolumeAvailableSides,
                                   final AttenuatedDiscreteRange left,
                                   final AttenuatedDiscreteRange right,
                                   final AttenuatedDiscreteRange both,
                                   final boolean isRangeMismatch,
                                   final CanExecuteActionSideCollection setStepCanExecute,
                                   final CanExecuteState state) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {

                    // Update attenuatingVolume available sides
                    platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: onStateChanged: Received new available sides (Attenuating Volume): " + attenuatingVolumeAvailableSides);
                    // The attenuating sides are stored first, so any redirection by
                    // setMicAttenuationState during this update already uses the new sides.
                    updateAttenuatingVolumeAvailableSides(attenuatingVolumeAvailableSides);

                    // Update the set step can-execute state
                    updateSetStepCanExecute(setStepCanExecute);

                    // Update the volume on all sliders
                    ActionSideCollection<AttenuatedDiscreteRange> volumeStatus = new ActionSideCollection<>(left, right, both);
                    // Left, right and both are packed into one ActionSideCollection, so null
                    // entries are skipped side by side.
                    updateVolumeStatus(volumeStatus);

                    // Decided from the connection service's available sides, not from the
                    // attenuating sides in this callback. The button shows only when both are
                    // connected.
                    updateCombineSplitButton(availableSides == Sides.BOTH);

                    // On Range Mismatch Event
                    if (isRangeMismatch && attenuatingVolumeAvailableSides == Sides.BOTH) {
                        // Only a true mismatch with both attenuating sides is stored. A later
                        // false never clears it.
                        isVolumeRangeMismatched = isRangeMismatch;
                    }

                    // Checked on every update, so once the mismatch is latched the combine button
                    // stays hidden and the split is requested again each time.
                    if (isVolumeRangeMismatched) {
                        updateCombineSplitButton(false);
                        updateIsSliderSplit(true);
                    }

                }
            });
        }
    }

    private final class AdvancedControlAvailabilityServiceObserver
            extends com.galvemex.mobileapps.application.AdvancedControlAvailabilityServiceObserver {

        @Override
        public void onStateChanged(final boolean leftIsAvailable, final boolean rightIsAvailable) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: Received new isAdvancedControlAvailable LEFT=" + leftIsAvailable + " RIGHT=" + rightIsAvailable);
                    // Both booleans are wrapped in a SideCollection so
                    // updateIsAdvancedControlAvailable can treat them like any other per-side
                    // input.
                    updateIsAdvancedControlAvailable(new SideCollection<>(leftIsAvailable, rightIsAvailable));
                }
            });
        }
    }

    private final class HDAlignmentServiceObserver
            extends com.galvemex.mobileapps.application.HDAlignmentServiceObserver {

        @Override
        public void onStateChanged(final HashSet<HDAlignmentConflict> conflicts) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: HDAlignmentServiceObserver.onStateChanged(...) Received new HD Alignment Conflicts: " + conflicts);
                    // Only volume or mic attenuation conflicts force the split state, and other
                    // conflicts change nothing. This observer never joins the sliders again.
                    if (conflicts.contains(HDAlignmentConflict.VOLUME) || conflicts.contains(HDAlignmentConflict.MIC_ATTENUATION)) {
                        updateIsSliderSplit(true);
                    }
                }
            });
        }
    }

    private class VolumeSliderValueChangedListener implements OnControlValueChangedListener {

        private final ActionSide actionSide;

        private VolumeSliderValueChangedListener(ActionSide side) {
            actionSide = side;
        }

        @Override
        public void onValueChanged(float newValue) {
            // The slider float is rounded to the nearest step and narrowed to a byte. For example,
            // 3.5 becomes 4.
            byte volume = (byte) Math.round(newValue);
            boolean isMicAttenuationShown = volumeSliderActionSideCollection.getSideItem(actionSide).getIsMicAttenuationIconShown();
            platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: Setting volume: " + actionSide + "=" + volume);
            // The command carries the slider's current mic icon state, so changing the volume
            // keeps attenuation as it is.
            attenuatingVolumeService.setAttenuatingStepAsync(actionSide, volume, isMicAttenuationShown);

            List<ActionSide> actionSidesToUpdate = new ArrayList<>();
            // The cached ranges of the sides that toSide yields, plus BOTH itself for the combined
            // slider, take the new current value, so later join or mic commands read it.
            for(Side side : ActionSideExtensionsKt.toSide(actionSide)) {
                actionSidesToUpdate.add(SideExtensionsKt.toActionSide(side));
            }
            if(ActionSideExtensionsKt.isBoth(actionSide)) {
                actionSidesToUpdate.add(ActionSide.BOTH);
            }
            for (ActionSide actionSideToUpdate :actionSidesToUpdate) {
                DiscreteRange lastDiscreteRange = discreteRangeActionSideCollection.getSideItem(actionSideToUpdate);
                discreteRangeActionSideCollection.setSideItem(actionSideToUpdate, new DiscreteRange(volume, lastDiscreteRange.getNominal(), lastDiscreteRange.getMinimum(), lastDiscreteRange.getMaximum()));
            }

            // Notifies the current-value id for the side whose slider changed.
            notifyPropertyChanged(actionSide, BR.leftVolumeCurrent, BR.rightVolumeCurrent, BR.combinedVolumeCurrent);
        }

    }

    private class VolumeSliderMinValueSelectedListener implements OnControlMinValueSelectedListener {

        private final ActionSide actionSide;

        private VolumeSliderMinValueSelectedListener(ActionSide side) {
            actionSide = side;
        }

        @Override
        public void onMinValueSelected() {
            // Already attenuated means nothing to do, so repeated min-value events send no further
            // commands.
            boolean isMicAttenuationShown = volumeSliderActionSideCollection.getSideItem(actionSide).getIsMicAttenuationIconShown();

            if (isMicAttenuationShown) {
                return;
            }

            platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: Setting MicAttenuation: on");
            // Attenuation is turned on with the cached range's minimum as the volume, not with the
            // slider value.
            setMicAttenuationState(actionSide, true, (byte) discreteRangeActionSideCollection.getSideItem(actionSide).getMinimum());
        }

        @Override
        public void onMinValueUnselected() {
            boolean isMicAttenuationShown = volumeSliderActionSideCollection.getSideItem(actionSide).getIsMicAttenuationIconShown();

            // Only acts if the icon is shown, so leaving the minimum without attenuation sends
            // nothing.
            if (!isMicAttenuationShown) {
                return;
            }

            platformLogger.log(LogLevel.VERBOSE, "VolumeControlViewModel: Setting MicAttenuation: off");
            // Turns attenuation off at the cached current volume of this side.
            setMicAttenuationState(actionSide, false);
        }
    }

    private class VolumeSliderRangeChangedListener implements OnDiscreteRangeChangedListener {

        private ActionSide actionSide;

        public VolumeSliderRangeChangedListener(ActionSide actionSide) {
            this.actionSide = actionSide;
        }

        @Override
        public void onDiscreteRangeChanged(DiscreteRange newRange) {
            // Both the current value and the thumb position may move when the range changes, so
            // both ids are notified for this side.
            notifyPropertyChanged(actionSide, BR.leftVolumeCurrent, BR.rightVolumeCurrent, BR.combinedVolumeCurrent);
            notifyPropertyChanged(actionSide, BR.leftVolumeIndicatorPositionY, BR.rightVolumeIndicatorPositionY, BR.combinedVolumeIndicatorPositionY);
        }
    }

    private class VolumeUserActionListener implements UserActionListener {

        private ActionSide actionSide;

        public VolumeUserActionListener(ActionSide actionSide) {
            this.actionSide = actionSide;
        }

        @Override
        public boolean onUserAction(int action) {

            // A move sends the same notification as a range change; any other action sends a
            // different set. Always returns true.
            if (action == MotionEvent.ACTION_MOVE) {
                notifyPropertyChanged(actionSide, BR.leftVolumeIndicatorPositionY, BR.rightVolumeIndicatorPositionY, BR.combinedVolumeIndicatorPositionY);
            } else {
                notifyPropertyChanged(actionSide, BR.isLeftVolumePressed, BR.isRightVolumePressed, BR.isCombinedVolumePressed);
            }
            return true;
        }
    }

    private final class TouchSoundsEnabledDialogObserver implements MessageBoxDialogFragment.MessageBoxDialogObserver {
        @Override
        public void onButtonClicked(MessageBoxDialogFragment.MessageBoxButton buttonClicked) {

            // Only button two persists the suppression. Any other button leaves it unset, while
            // the in-memory flag still stops a repeat in this instance.
            if(buttonClicked == MessageBoxDialogFragment.MessageBoxButton.BUTTON_TWO) {
                keyValueStore.storeBool("doNotShowTouchSoundsWarningAgain", true);
            }
        }
    }

    //endregion

}
