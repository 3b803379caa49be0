package com.galvemex.mobileapps.ditutility;

/**
 * Hands out the instances registered with a {@link ContainerRegistrar}.
 */
public interface ContainerResolver {
    /**
     * @throws ResolveFailedException when the type is not registered or cannot be built
     */
    <T> T resolve(Class<T> type);
}
