/*
 * Builds Router instances for Dagger. Each get call resolves the root container, host router,
 * launcher and logger factory from their providers. It passes them to the Router constructor
 * through newInstance, together with the still-unresolved web payment screen provider. Because
 * that provider is forwarded rather than called, building a Router never creates a
 * WebPaymentScreen itself; only Router can call it later. The constructor and create only store
 * the five providers, so nothing is resolved until get runs.
 */
package ru.melrano.sdakit.paylibnative.ui.routing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibHostRouter;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.RootContainer;
import ru.melrano.sdakit.paylibnative.ui.screens.webpayment.WebPaymentScreen;

public final class RouterFactory implements Factory<Router> {
  private final Provider<RootContainer> rootContainerProvider;

  private final Provider<PaylibHostRouter> hostRouterProvider;

  private final Provider<Launcher> launcherProvider;

  /**
   * Unlike the other four fields, this provider is never called here; it is handed to Router as
   * is.
   */
  private final Provider<WebPaymentScreen> webPaymentScreenProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public RouterFactory(
      Provider<RootContainer> rootContainerProvider,
      Provider<PaylibHostRouter> hostRouterProvider, Provider<Launcher> launcherProvider,
      Provider<WebPaymentScreen> webPaymentScreenProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.rootContainerProvider = rootContainerProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.launcherProvider = launcherProvider;
    this.webPaymentScreenProvider = webPaymentScreenProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  /**
   * Queries the four providers again on every call and always builds a new Router, so any sharing
   * of the injected objects depends on how those providers are bound.
   */
  @Override
  public Router get() {
    // The web payment screen is handed over as a provider, not resolved here
    return newInstance(rootContainerProvider.get(), hostRouterProvider.get(), launcherProvider.get(), webPaymentScreenProvider, loggerFactoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static RouterFactory create(Provider<RootContainer> rootContainerProvider,
      Provider<PaylibHostRouter> hostRouterProvider, Provider<Launcher> launcherProvider,
      Provider<WebPaymentScreen> webPaymentScreenProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new RouterFactory(rootContainerProvider, hostRouterProvider, launcherProvider, webPaymentScreenProvider, loggerFactoryProvider);
  }

  /**
   * Static, so a Router can be built from plain values without a factory object. The screen
   * argument stays a Provider, keeping its lookup deferred just as in get.
   */
  public static Router newInstance(RootContainer rootContainer, PaylibHostRouter hostRouter,
      Launcher launcher, Provider<WebPaymentScreen> webPaymentScreenProvider,
      LoggerFactory loggerFactory) {
    return new Router(rootContainer, hostRouter, launcher, webPaymentScreenProvider, loggerFactory);
  }
}
