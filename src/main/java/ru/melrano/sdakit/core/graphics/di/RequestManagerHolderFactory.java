/*
 * Dagger factory that creates a new RequestManagerHolder on every get(), using the Context from
 * its provider.
 */
package ru.melrano.sdakit.core.graphics.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.graphics.domain.RequestManagerHolder;

public final class RequestManagerHolderFactory implements Factory<RequestManagerHolder> {
  private final Provider<Context> contextProvider;

  public RequestManagerHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManagerHolder get() {
    // The holder calls Glide.with on this Context at construction, so the kind of Context decides
    // which lifecycle the manager follows.
    return new RequestManagerHolder(contextProvider.get());
  }

  public static RequestManagerHolderFactory create(Provider<Context> contextProvider) {
    return new RequestManagerHolderFactory(contextProvider);
  }
}
