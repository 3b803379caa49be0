/*
 * Builds one concrete pairing workflow service in the constructor from the given service factory,
 * location services manager and sequential queue. The accessor then returns that same instance on
 * every call.
 */
package com.galvemex.mobileapps.hdpairinguserinterfacefactories.impl;

import com.galvemex.mobileapps.hdpairingservicesfactories.ServiceFactory;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowService;
import com.galvemex.mobileapps.platformabstraction.LocationServicesManager;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

public final class PairingWorkflowFactory extends com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory {
    /**
     * Created once in the constructor and never replaced, so every caller of the accessor shares
     * this instance.
     */
    private final PairingWorkflowService pairingWorkflowService;

    public PairingWorkflowFactory(ServiceFactory serviceFactory, LocationServicesManager locationServicesManager, SequentialDispatchQueue queue) {
        pairingWorkflowService = new com.galvemex.mobileapps.hdpairinguserinterface.impl.PairingWorkflowService(serviceFactory, locationServicesManager, queue);
    }

    @Override
    public PairingWorkflowService getPairingWorkflowServiceSingleton() {
        return pairingWorkflowService;
    }
}
