package com.galvemex.mobileapps.ditutility;

/**
 * One part of the container's setup: configure registers types, postConfigure runs after every
 * configurator's configure and may resolve what they registered.
 */
public abstract class AbstractContainerConfigurator {
    public abstract void configure(ContainerRegistrar registrar);

    public void postConfigure(ContainerResolver resolver, ContainerRegistrar registrar) {
    }
}
