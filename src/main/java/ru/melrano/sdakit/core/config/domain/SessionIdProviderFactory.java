/*
 * Stateless Dagger factory: one shared factory instance, but each get() returns a new
 * SessionIdProvider.
 */
package ru.melrano.sdakit.core.config.domain;

import dagger.internal.Factory;

public final class SessionIdProviderFactory implements Factory<SessionIdProvider> {
    private static final SessionIdProviderFactory INSTANCE = new SessionIdProviderFactory();

    @Override
    public SessionIdProvider get() {
        return newInstance();
    }

    public static SessionIdProviderFactory create() {
        // Returns the same factory object on every call.
        return INSTANCE;
    }

    public static SessionIdProvider newInstance() {
        return new SessionIdProvider();
    }
}
