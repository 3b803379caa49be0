/*
 * Abstract accessor that hands callers a pairing workflow service; subclasses decide how it is
 * built.
 */
package com.galvemex.mobileapps.hdpairinguserinterfacefactories;

import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowService;

public abstract class PairingWorkflowFactory {
    public abstract PairingWorkflowService getPairingWorkflowServiceSingleton();
}
