/*
 * Adapts the cards network client method of PaymentProviders to Dagger's Factory interface. The
 * constructor or create stores providers for the cards data source, payment info and logger
 * factory. get resolves all three on each call, and the static provide method hands them to
 * PaymentProviders.INSTANCE.provideCardsNetworkClient. The result passes through
 * Preconditions.checkNotNullFromProvides, so a null result fails here with a NullPointerException
 * instead of reaching the code that injects the client.
 */
package ru.melrano.sdakit.paylibpayment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibpayment.api.network.cards.CardsNetworkClient;
import ru.melrano.sdakit.paylibpayment.domain.info.PaymentInfo;
import ru.melrano.sdakit.paylibpayment.domain.network.data.CardsDataSource;

public final class PaylibPaymentModule_ProvideCardsNetworkClient$ru_sberdevices_assistant_paylib_paymentFactory implements Factory<CardsNetworkClient> {
  /**
   * Resolved first in get, then the payment info and logger factory providers, in field order.
   */
  private final Provider<CardsDataSource> cardsDataSourceProvider;

  private final Provider<PaymentInfo> paymentInfoProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public PaylibPaymentModule_ProvideCardsNetworkClient$ru_sberdevices_assistant_paylib_paymentFactory(Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<PaymentInfo> paymentInfoProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.paymentInfoProvider = paymentInfoProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  /**
   * Only wraps the three providers; none is called until get.
   */
  public static PaylibPaymentModule_ProvideCardsNetworkClient$ru_sberdevices_assistant_paylib_paymentFactory create(
      Provider<CardsDataSource> cardsDataSourceProvider, Provider<PaymentInfo> paymentInfoProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new PaylibPaymentModule_ProvideCardsNetworkClient$ru_sberdevices_assistant_paylib_paymentFactory(cardsDataSourceProvider, paymentInfoProvider, loggerFactoryProvider);
  }

  /**
   * Static, so the client can be built from already-resolved values without a factory instance.
   * The arguments go to PaymentProviders in the order received, and a null return is rejected
   * before it can be injected anywhere.
   */
  public static CardsNetworkClient provideCardsNetworkClient$ru_sberdevices_assistant_paylib_payment(CardsDataSource cardsDataSource,
      PaymentInfo paymentInfo, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(PaymentProviders.INSTANCE.provideCardsNetworkClient(cardsDataSource, paymentInfo, loggerFactory));
  }

  /**
   * Nothing is cached here: every call resolves the three providers again and asks
   * PaymentProviders for a client.
   */
  @Override
  public CardsNetworkClient get() {
    return provideCardsNetworkClient$ru_sberdevices_assistant_paylib_payment(cardsDataSourceProvider.get(), paymentInfoProvider.get(), loggerFactoryProvider.get());
  }
}
