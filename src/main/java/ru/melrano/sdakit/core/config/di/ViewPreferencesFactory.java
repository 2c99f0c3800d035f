/*
 * Dagger factory that gets the view preferences from CoreConfigModule, using a Context from its
 * provider.
 */
package ru.melrano.sdakit.core.config.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public ViewPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // Fetches a Context and repeats the preferences lookup on every call.
        return provideViewPreferences(contextProvider.get());
    }

    public static ViewPreferencesFactory create(Provider<Context> contextProvider) {
        return new ViewPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideViewPreferences(Context context) {
        // The Kotlin object is reached through INSTANCE; a null result throws NullPointerException
        // here instead of propagating.
        return Preconditions.checkNotNullFromProvides(CoreConfigModule.INSTANCE.provideViewPreferences(context));
    }
}
