/*
 * Shows the current pairing error and offers a retry. On start it asks the workflow service for
 * the error. The callback stores the error and raises a change for the message property, so the
 * bound text calls getMessage again and shows the translated error. The retry button asks the same
 * service to move to the next step.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import android.view.View;

import androidx.databinding.Bindable;

import com.galvemex.mobileapps.coreutilities.localization.TranslationManager;
import com.galvemex.mobileapps.hdpairingservices.PairingError;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowService;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowServiceGetPairingErrorObserver;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep;
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.BR;

/**
 * Class representing the error state. This will show an error message and a retry button.
 */
public final class PairingErrorViewModel extends PairingViewModelBase {

    // Fields
    private final PairingWorkflowService pairingWorkflowService;
    private PlatformLogger platformLogger;
    private PairingError pairingError;
    private TranslationManager translationManager;

    // Public Methods

    // Initialization and Lifecycle

    public PairingErrorViewModel(PairingWorkflowFactory pairingWorkflowFactory,
                                 PlatformLogger platformLogger,
                                 TranslationManager translationManager)
    {
        super(pairingWorkflowFactory);

        // Taken from the factory's singleton accessor. Both start and the retry handler call this
        // instance.
        this.pairingWorkflowService = pairingWorkflowFactory.getPairingWorkflowServiceSingleton();
        this.platformLogger = platformLogger;
        this.translationManager = translationManager;
    }

    // Protected Methods

    @Override
    protected PairingWorkflowStep getStepEnum()
    {
        return PairingWorkflowStep.PAIRING_ERROR;
    }

    @Override
    public void start()
    {
        super.start();

        // The error arrives later through this callback, not as a return value. So getMessage is
        // read once before it arrives and again after the change notification.
        this.pairingWorkflowService.getPairingErrorAsync(new PairingWorkflowServiceGetPairingErrorObserver() {
            @Override
            public void receive(PairingError error) {
                // Stored before the notification fires, so the binding's re-read of getMessage
                // finds the new error.
                PairingErrorViewModel.this.pairingError = error;
                PairingErrorViewModel.this.notifyPropertyChanged(BR.message);
            }
        });
    }

    @Bindable
    public String getMessage()
    {
        // Until the callback has run, pairingError is null and the bound text is an empty string,
        // so translate is never called with null.
        return this.pairingError != null ? translationManager.translate(this.pairingError) : "";
    }

    public void onRetryButtonClicked(View view)
    {
        // Retry moves forward instead of back. The service decides which step comes next.
        this.pairingWorkflowService.moveToNextStepAsync();
    }
}
