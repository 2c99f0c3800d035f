/*
 * Builds InvoiceViewModel through Dagger's Factory interface. The constructor, or create, stores
 * ten providers, one for each ViewModel parameter, without resolving any of them. Each get call
 * resolves all ten in parameter order and passes them to a new InvoiceViewModel. The ViewModel
 * therefore receives whatever the providers hand out at that moment, shared or new.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.invoice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObjectMapper;
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaySelector;
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaysContract;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class InvoiceViewModelFactory_Factory implements Factory<InvoiceViewModel> {
  /**
   * These fields mirror the ViewModel's parameters one to one. Adding a constructor parameter
   * means adding a field here, a constructor and create parameter, and a matching get argument in
   * the same position.
   */
  private final Provider<PaymentModel> model;
  private final Provider<FinishCodeReceiver> finishCodeReceiver;
  private final Provider<Analytics> analytics;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<Launcher> launcher;
  private final Provider<NativeConfig> config;
  private final Provider<LoggerFactory> loggerFactory;
  private final Provider<InvoiceViewObjectMapper> invoiceViewObjectMapper;
  private final Provider<PaymentWaySelector> paymentWaySelector;
  private final Provider<PaymentWaysContract> paymentWays;

  public InvoiceViewModelFactory_Factory(Provider<PaymentModel> model, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<Analytics> analytics, Provider<InternalPaylibRouter> router, Provider<Launcher> launcher, Provider<NativeConfig> config, Provider<LoggerFactory> loggerFactory, Provider<InvoiceViewObjectMapper> invoiceViewObjectMapper, Provider<PaymentWaySelector> paymentWaySelector, Provider<PaymentWaysContract> paymentWays) {
    this.model = model;
    this.finishCodeReceiver = finishCodeReceiver;
    this.analytics = analytics;
    this.router = router;
    this.launcher = launcher;
    this.config = config;
    this.loggerFactory = loggerFactory;
    this.invoiceViewObjectMapper = invoiceViewObjectMapper;
    this.paymentWaySelector = paymentWaySelector;
    this.paymentWays = paymentWays;
  }

  @Override
  public InvoiceViewModel get() {
    // Java evaluates arguments left to right, so model is resolved first and paymentWays last. If
    // any provider throws, the later ones are never called and no ViewModel is built. Every call
    // resolves all ten providers again.
    return new InvoiceViewModel(model.get(), finishCodeReceiver.get(), analytics.get(), router.get(), launcher.get(), config.get(), loggerFactory.get(), invoiceViewObjectMapper.get(), paymentWaySelector.get(), paymentWays.get());
  }

  /**
   * Forwards the ten providers to the constructor in the same order and resolves none of them.
   */
  public static InvoiceViewModelFactory_Factory create(Provider<PaymentModel> model, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<Analytics> analytics, Provider<InternalPaylibRouter> router, Provider<Launcher> launcher, Provider<NativeConfig> config, Provider<LoggerFactory> loggerFactory, Provider<InvoiceViewObjectMapper> invoiceViewObjectMapper, Provider<PaymentWaySelector> paymentWaySelector, Provider<PaymentWaysContract> paymentWays) {
    return new InvoiceViewModelFactory_Factory(model, finishCodeReceiver, analytics, router, launcher, config, loggerFactory, invoiceViewObjectMapper, paymentWaySelector, paymentWays);
  }
}
