/*
 * Dagger factory that exposes the Glide RequestManager held by a RequestManagerHolder.
 */
package ru.melrano.sdakit.core.graphics.di;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.graphics.domain.RequestManagerHolder;

public final class ManagerFactory implements Factory<RequestManager> {
  private final Provider<RequestManagerHolder> holderProvider;

  public ManagerFactory(Provider<RequestManagerHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public RequestManager get() {
    // Asks the holder provider on every call; with RequestManagerHolderFactory, each call gets a
    // new holder and manager lookup.
    return holderProvider.get().getManager();
  }

  public static ManagerFactory create(Provider<RequestManagerHolder> holderProvider) {
    return new ManagerFactory(holderProvider);
  }
}
