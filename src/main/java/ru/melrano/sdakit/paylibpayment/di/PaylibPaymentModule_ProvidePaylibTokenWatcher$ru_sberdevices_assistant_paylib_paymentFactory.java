/*
 * Adapts the token watcher method of PaymentProviders to Dagger's Factory interface. The factory
 * keeps a token provider and a logger factory provider. Each get call resolves both and passes
 * them through the static provide method to PaymentProviders.INSTANCE.providePaylibTokenWatcher.
 * That method's result is checked by Preconditions.checkNotNullFromProvides, which throws a
 * NullPointerException on null rather than letting it be injected.
 */
package ru.melrano.sdakit.paylibpayment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibpayment.api.domain.PaylibTokenProvider;
import ru.melrano.sdakit.paylibpayment.domain.network.data.PaylibTokenWatcher;

public final class PaylibPaymentModule_ProvidePaylibTokenWatcher$ru_sberdevices_assistant_paylib_paymentFactory implements Factory<PaylibTokenWatcher> {
  /**
   * A Dagger provider of the token provider, not the token provider itself; it is only resolved
   * inside get.
   */
  private final Provider<PaylibTokenProvider> tokenProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public PaylibPaymentModule_ProvidePaylibTokenWatcher$ru_sberdevices_assistant_paylib_paymentFactory(Provider<PaylibTokenProvider> tokenProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.tokenProvider = tokenProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  /**
   * Just captures the two providers; nothing is resolved here.
   */
  public static PaylibPaymentModule_ProvidePaylibTokenWatcher$ru_sberdevices_assistant_paylib_paymentFactory create(Provider<PaylibTokenProvider> tokenProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new PaylibPaymentModule_ProvidePaylibTokenWatcher$ru_sberdevices_assistant_paylib_paymentFactory(tokenProvider, loggerFactoryProvider);
  }

  /**
   * Static, so a watcher can be built from resolved values without a factory instance; both
   * arguments go straight to PaymentProviders in the same order.
   */
  public static PaylibTokenWatcher providePaylibTokenWatcher$ru_sberdevices_assistant_paylib_payment(PaylibTokenProvider tokenProvider,
      LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(PaymentProviders.INSTANCE.providePaylibTokenWatcher(tokenProvider, loggerFactory));
  }

  /**
   * Each call resolves both providers again and asks PaymentProviders for a watcher; no instance
   * is reused by this class.
   */
  @Override
  public PaylibTokenWatcher get() {
    return providePaylibTokenWatcher$ru_sberdevices_assistant_paylib_payment(tokenProvider.get(), loggerFactoryProvider.get());
  }
}
