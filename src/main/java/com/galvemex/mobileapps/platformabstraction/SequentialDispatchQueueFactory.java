/*
 * Abstract creator of sequential dispatch queues, each given a name.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class SequentialDispatchQueueFactory {
    public abstract SequentialDispatchQueue create(String name);
}
