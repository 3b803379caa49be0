/*
 * Maps each key type to a registration that records which class to build and whether to keep the
 * instance. resolve looks up the key, then either builds a fresh object on every call or builds
 * once and caches it. build picks a constructor and calls resolve for each of its parameters, so
 * one request creates a whole dependency graph. Every public method synchronizes on the container,
 * and since the lock is reentrant, the nested resolve calls made by build do not block.
 */
package com.galvemex.mobileapps.ditutility;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Dependency container, registrar and resolver at once. Types are built through their public
 * constructor with the most parameters, each parameter resolved by its declared type.
 */
public class Container implements ContainerRegistrar, ContainerResolver {

    private static final class Registration {
        final Class<?> implementation;
        final boolean singleton;
        /**
         * Kept apart from instance, so a registered null instance counts as built and is returned
         * as null instead of starting a build.
         */
        boolean built;
        Object instance;

        Registration(Class<?> implementation, boolean singleton) {
            this.implementation = implementation;
            this.singleton = singleton;
        }
    }

    /**
     * One registration per key, so registering a key again replaces the earlier one, including a
     * singleton that has already been built.
     */
    private final Map<Class<?>, Registration> registrations = new HashMap<>();

    @Override
    public synchronized <T> void registerType(Class<T> type) {
        registrations.put(type, new Registration(type, false));
    }

    @Override
    public synchronized <T> void registerSingleton(Class<T> type) {
        registrations.put(type, new Registration(type, true));
    }

    @Override
    public synchronized <T> void registerSingleton(Class<? extends T> implementation, Class<T> key) {
        // resolve looks up the key, not the implementation; e.g. registerSingleton(Impl.class,
        // Api.class) makes resolve(Api.class) build Impl, while resolve(Impl.class) fails unless
        // Impl is registered as well.
        registrations.put(key, new Registration(implementation, true));
    }

    @Override
    public synchronized <T> void registerSingletonInstance(T instance, Class<T> key) {
        // The implementation field is set to the key only so that it is filled; built is true, so
        // build is never called for this registration.
        Registration registration = new Registration(key, true);
        registration.built = true;
        registration.instance = instance;
        registrations.put(key, registration);
    }

    @Override
    public synchronized <T> T resolve(Class<T> type) {
        Registration registration = registrations.get(type);
        if (registration == null) {
            throw new ResolveFailedException("Type not registered: " + type.getName(), null);
        }
        if (!registration.singleton) {
            // A transient type yields a new object on every call, and its dependencies are
            // resolved again, except those registered as singletons.
            return type.cast(build(registration.implementation));
        }
        if (!registration.built) {
            registration.instance = build(registration.implementation);
            registration.built = true;
        }
        return type.cast(registration.instance);
    }

    private Object build(Class<?> implementation) {
        // Only public constructors count, and which of two equally wide constructors wins depends
        // on the order getConstructors returns them in, which is not specified.
        Constructor<?> constructor = Arrays.stream(implementation.getConstructors())
                .max(Comparator.comparingInt(Constructor::getParameterCount))
                .orElseThrow(() -> new ResolveFailedException("No public constructor: " + implementation.getName(), null));
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        Object[] arguments = new Object[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            // Each parameter is resolved by its raw declared type, so generic parameters resolve
            // by their erased class, and an unregistered parameter type fails with
            // ResolveFailedException naming that type.
            arguments[i] = resolve(parameterTypes[i]);
        }
        try {
            return constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            throw new ResolveFailedException("Failed to build " + implementation.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            // Other reflective failures, such as an abstract class that declares a public
            // constructor, are wrapped as they are.
            throw new ResolveFailedException("Failed to build " + implementation.getName(), e);
        }
    }
}
