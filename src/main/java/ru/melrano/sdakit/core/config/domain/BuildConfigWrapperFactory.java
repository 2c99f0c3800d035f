/*
 * Stateless Dagger factory: one shared factory instance, but each get() returns a new
 * BuildConfigWrapper.
 */
package ru.melrano.sdakit.core.config.domain;

import dagger.internal.Factory;

public final class BuildConfigWrapperFactory implements Factory<BuildConfigWrapper> {
    private static final BuildConfigWrapperFactory INSTANCE = new BuildConfigWrapperFactory();

    @Override
    public BuildConfigWrapper get() {
        return newInstance();
    }

    public static BuildConfigWrapperFactory create() {
        // Returns the same factory object on every call.
        return INSTANCE;
    }

    public static BuildConfigWrapper newInstance() {
        return new BuildConfigWrapper();
    }
}
