package com.galvemex.mobileapps.ditutility;

/**
 * Registers how the container builds each type.
 */
public interface ContainerRegistrar {
    /** A new instance of the type on every resolve. */
    <T> void registerType(Class<T> type);

    /** One instance of the type, built on its first resolve. */
    <T> void registerSingleton(Class<T> type);

    /** One instance of implementation, built on the first resolve of key. */
    <T> void registerSingleton(Class<? extends T> implementation, Class<T> key);

    /** The given instance (null allowed) for key, replacing any earlier registration. */
    <T> void registerSingletonInstance(T instance, Class<T> key);
}
