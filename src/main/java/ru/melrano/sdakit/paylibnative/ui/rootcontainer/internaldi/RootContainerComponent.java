/*
 * Builds the payment UI's dependency graph from six upstream API objects and exposes the root
 * container, shared dependencies, fragment factory and router. The Builder requires all six APIs,
 * then the constructor runs initialize once, creating providers in dependency order: wrappers over
 * the upstream APIs, then config, domain, model and widget providers, one provider per view model
 * gathered into a class-keyed map behind a shared ViewModelFactory, and one provider per fragment
 * screen. View models receive the router through a delegate that initialize binds only after the
 * fragment provider the router needs exists.
 */
package ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModel;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.base.core.threading.coroutines.di.ThreadingCoroutineApi;
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi;
import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.core.config.di.CoreConfigApi;
import ru.melrano.sdakit.core.config.domain.FeatureFlagManager;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.core.platform.di.CorePlatformApi;
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibHostRouter;
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibSberPayReturnDeepLinkProvider;
import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.config.Config;
import ru.melrano.sdakit.paylibnative.ui.config.ConfigFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.core.common.CommonPurchase;
import ru.melrano.sdakit.paylibnative.ui.core.common.CommonPurchase_Factory;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.actions.PurchaseActions;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.actions.PurchaseActionsFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.actions.PurchaseStateActions;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.actions.PurchaseStateActions_Factory;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.domain.InternalPurchaseDomain;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.domain.PurchaseDomainFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.domain.PurchaseStateDomain;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.domain.PurchaseStateDomain_Factory;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseModels;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseModelsFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseStateModels;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseStateModels_Factory;
import ru.melrano.sdakit.paylibnative.ui.di.PaylibDependencies;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.RootContainer;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibnative.ui.routing.Router;
import ru.melrano.sdakit.paylibnative.ui.routing.RouterFactory;
import ru.melrano.sdakit.paylibnative.ui.screens.cards.CardsFragment;
import ru.melrano.sdakit.paylibnative.ui.screens.cards.CardsFragmentFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.cards.CardsViewModel;
import ru.melrano.sdakit.paylibnative.ui.screens.cards.CardsViewModelFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.cardsaving.CardSavingFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.cardsaving.CardSavingScreen;
import ru.melrano.sdakit.paylibnative.ui.screens.cardsaving.CardSavingViewModel;
import ru.melrano.sdakit.paylibnative.ui.screens.cardsaving.CardSavingViewModelFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.InvoiceFactory;
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.InvoiceScreen;
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.InvoiceViewModel;
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.InvoiceViewModelFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObjectMapper;
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObjectMapper_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.loading.LoadingFactory;
import ru.melrano.sdakit.paylibnative.ui.screens.loading.LoadingScreen;
import ru.melrano.sdakit.paylibnative.ui.screens.loading.LoadingViewModel;
import ru.melrano.sdakit.paylibnative.ui.screens.loading.LoadingViewModelFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.payment.PaymentFactory;
import ru.melrano.sdakit.paylibnative.ui.screens.payment.PaymentScreen;
import ru.melrano.sdakit.paylibnative.ui.screens.payment.PaymentViewModel;
import ru.melrano.sdakit.paylibnative.ui.screens.payment.PaymentViewModelFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.paymenterror.PaymentErrorFactory;
import ru.melrano.sdakit.paylibnative.ui.screens.paymenterror.PaymentErrorScreen;
import ru.melrano.sdakit.paylibnative.ui.screens.paymenterror.PaymentErrorViewModel;
import ru.melrano.sdakit.paylibnative.ui.screens.paymenterror.PaymentErrorViewModelFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.paymentsuccess.PaymentSuccessFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.paymentsuccess.PaymentSuccessScreen;
import ru.melrano.sdakit.paylibnative.ui.screens.paymentsuccess.PaymentSuccessViewModel;
import ru.melrano.sdakit.paylibnative.ui.screens.paymentsuccess.PaymentSuccessViewModelFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult.SberPayResultFactory;
import ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult.SberPayResultScreen;
import ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult.SberPayResultViewModel;
import ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult.SberPayResultViewModelFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.screens.webpayment.WebPaymentFactory;
import ru.melrano.sdakit.paylibnative.ui.screens.webpayment.WebPaymentScreen;
import ru.melrano.sdakit.paylibnative.ui.screens.webpayment.WebPaymentViewModel;
import ru.melrano.sdakit.paylibnative.ui.screens.webpayment.WebPaymentViewModelFactory_Factory;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.CardWidgetModel;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.CardWidgetModel_Factory;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.domain.CardInteractor;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.domain.CardInteractor_Factory;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.CardViewObjectBuilder;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.CardViewObjectBuilder_Factory;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.mappers.CardMapper;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.mappers.CardMapper_Factory;
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWayMapper;
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWayMapper_Factory;
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaysPresenter;
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaysPresenter_Factory;
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayWidgetModel;
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayWidgetModel_Factory;
import ru.melrano.sdakit.paylibnative.ui.widgets.webpay.WebPayWidgetModel;
import ru.melrano.sdakit.paylibnative.ui.widgets.webpay.WebPayWidgetModel_Factory;
import ru.melrano.sdakit.paylibpayment.api.config.InternalConfigProvider;
import ru.melrano.sdakit.paylibpayment.api.di.PaylibPaymentApi;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;
import ru.melrano.sdakit.paylibpayment.api.network.purchases.PurchasesNetworkClient;

/**
 * Each instance is a separate graph, so objects cached by its scoped providers are shared only
 * among consumers of that same instance.
 */
public final class RootContainerComponent implements RootContainerApi {
  private final RootContainerComponent rootContainerComponent = this;

  /**
   * Wrapped in DoubleCheck, so getRootContainer hands out the same RootContainer for the life of
   * this component.
   */
  private Provider<RootContainer> rootContainerProvider;

  /**
   * Cached per component through DoubleCheck; the same CommonDependencies object goes to every
   * fragment provider and to getCommonDependencies.
   */
  private Provider<CommonDependencies> commonProvider;

  /**
   * Uncached router factory; callers reach the router through routerDelegateProvider, which wraps
   * this one in DoubleCheck so a single router is built.
   */
  private Provider<Router> routerProvider;

  /**
   * One provider per fragment screen, each fed the shared screen ViewModelFactory and
   * CommonDependencies; createMapOfClassOfAndProviderOfFragment collects them by fragment class.
   */
  private Provider<CardsFragment> cardsFragmentProvider;

  private Provider<PaymentScreen> paymentFragmentProvider;

  private Provider<LoadingScreen> loadingFragmentProvider;

  private Provider<WebPaymentScreen> webPaymentFragmentProvider;

  private Provider<SberPayResultScreen> sberPayResultFragmentProvider;

  private Provider<PaymentSuccessScreen> paymentSuccessFragmentProvider;

  private Provider<PaymentErrorScreen> paymentErrorFragmentProvider;

  private Provider<CardSavingScreen> cardSavingFragmentProvider;

  private Provider<InvoiceScreen> invoiceFragmentProvider;

  /**
   * Wrappers over the upstream APIs: each get calls through to the API again and nothing is cached
   * here.
   */
  private Provider<PaylibHostRouter> getHostRouterProvider;

  private Provider<Launcher> getPaylibStateManagerProvider;

  private Provider<PaymentModel> getModelProvider;

  private Provider<FinishCodeReceiver> getFinishCodeReceiverProvider;

  /**
   * Placeholder handed to view models, widgets and getRouter before the router exists; its get
   * throws IllegalStateException until initialize sets the delegate.
   */
  private Provider<InternalPaylibRouter> routerDelegateProvider;

  private Provider<Analytics> getAnalyticsProvider;

  private Provider<PaylibSberPayReturnDeepLinkProvider> getDeepLinkProviderProvider;

  private Provider<CoroutineDispatchers> getCoroutineDispatchersProvider;

  private Provider<FeatureFlagManager> getFeatureFlagManagerProvider;

  private Provider<InternalConfigProvider> getInternalConfigProvider;

  /**
   * Combines the feature-flag manager and the internal config; no caching wrapper is applied here.
   */
  private Provider<Config> configProvider;

  private Provider<PaymentWayMapper> paymentWayMapperProvider;

  private Provider<SberPayWidgetModel> sberPayWidgetModelProvider;

  private Provider<CardViewObjectBuilder> cardViewObjectBuilderProvider;

  private Provider<CardsViewModel> cardsViewModelProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;

  private Provider<InternalPurchaseDomain> purchaseDomainProvider;

  private Provider<PurchaseActions> purchaseActionsProvider;

  private Provider<PurchasesNetworkClient> getPurchasesNetworkClientProvider;

  private Provider<LoggerFactory> getLoggerFactoryProvider;

  private Provider<CommonPurchase> commonPurchaseProvider;

  private Provider<PurchaseModels> purchaseModelsProvider;

  private Provider<PurchaseStateDomain> purchaseStateDomainProvider;

  private Provider<PurchaseStateActions> purchaseStateActionsProvider;

  private Provider<PurchaseStateModels> purchaseStateModelsProvider;

  private Provider<LoadingViewModel> loadingViewModelProvider;

  private Provider<WebPaymentViewModel> webPaymentViewModelProvider;

  private Provider<SberPayResultViewModel> sberPayResultViewModelProvider;

  private Provider<PaymentSuccessViewModel> paymentSuccessViewModelProvider;

  private Provider<PaymentErrorViewModel> paymentErrorViewModelProvider;

  private Provider<CardSavingViewModel> cardSavingViewModelProvider;

  private Provider<InvoiceViewObjectMapper> invoiceViewObjectMapperProvider;

  private Provider<WebPayWidgetModel> webPayWidgetModelProvider;

  private Provider<CardInteractor> cardInteractorProvider;

  private Provider<CardMapper> cardMapperProvider;

  private Provider<CardWidgetModel> cardWidgetModelProvider;

  private Provider<PaymentWaysPresenter> paymentWaysWidgetModelProvider;

  private Provider<InvoiceViewModel> invoiceViewModelProvider;

  /**
   * Maps each of the nine view model classes to its provider; the ViewModelFactory is built from
   * this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Builds a new ViewModelFactory on every get; fragments use screenViewModelFactoryProvider
   * instead, which keeps one.
   */
  private Provider<ViewModelFactory> rootViewModelFactoryProvider;

  private Provider<ViewModelFactory> screenViewModelFactoryProvider;

  /**
   * Private, so a component is only made through Builder, which has already rejected null or
   * missing APIs.
   */
  private RootContainerComponent(CoreAnalyticsApi coreAnalyticsApiParam,
      CoreConfigApi coreConfigApiParam, CorePlatformApi corePlatformApiParam,
      PaylibDependencies paylibDependenciesParam, PaylibPaymentApi paylibPaymentApiParam,
      ThreadingCoroutineApi threadingCoroutineApiParam) {

    initialize(coreAnalyticsApiParam, coreConfigApiParam, corePlatformApiParam, paylibDependenciesParam, paylibPaymentApiParam, threadingCoroutineApiParam);

  }

  /**
   * Set all six APIs on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built only from providers assigned above it, because the factories store the
   * provider objects they are given at that moment; a field still null then would be stored as
   * null and fail on first use. The raw Provider casts turn off generic type checking for those
   * arguments, which is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreAnalyticsApi coreAnalyticsApiParam,
      final CoreConfigApi coreConfigApiParam, final CorePlatformApi corePlatformApiParam,
      final PaylibDependencies paylibDependenciesParam, final PaylibPaymentApi paylibPaymentApiParam,
      final ThreadingCoroutineApi threadingCoroutineApiParam) {
    // DoubleCheck makes the RootContainer lazy and built at most once, even when several threads
    // call get at the same time.
    this.rootContainerProvider = DoubleCheck.provider(RootContainerModule_ProvideRootContainerFactory.create());
    // These wrappers keep only the API object and call it on every get.
    this.getHostRouterProvider = new GetHostRouterProvider(paylibDependenciesParam);
    this.getPaylibStateManagerProvider = new GetPaylibStateManagerProvider(paylibDependenciesParam);
    this.getModelProvider = new GetModelProvider(paylibPaymentApiParam);
    this.getFinishCodeReceiverProvider = new GetFinishCodeReceiverProvider(paylibDependenciesParam);
    // Stays empty until setDelegate near the end; view models and widgets created in between
    // capture this object, not the router itself.
    this.routerDelegateProvider = new DelegateFactory<>();
    this.getAnalyticsProvider = new GetAnalyticsProvider(coreAnalyticsApiParam);
    this.getDeepLinkProviderProvider = new GetDeepLinkProviderProvider(paylibDependenciesParam);
    this.getCoroutineDispatchersProvider = new GetCoroutineDispatchersProvider(threadingCoroutineApiParam);
    this.getFeatureFlagManagerProvider = new GetFeatureFlagManagerProvider(coreConfigApiParam);
    this.getInternalConfigProvider = new GetInternalConfigProvider(paylibDependenciesParam);
    this.configProvider = ConfigFactory_Factory.create(getFeatureFlagManagerProvider, getInternalConfigProvider);
    // Cached, so one PaymentWayMapper is shared by every widget model and view model of this
    // component.
    this.paymentWayMapperProvider = DoubleCheck.provider(PaymentWayMapper_Factory.create());
    // Uncached here, and passed as a provider into both the cards view model and the payment ways
    // presenter factories.
    this.sberPayWidgetModelProvider = SberPayWidgetModel_Factory.create(getModelProvider, getAnalyticsProvider, getDeepLinkProviderProvider, getCoroutineDispatchersProvider, (Provider) configProvider, (Provider) paymentWayMapperProvider);
    this.cardViewObjectBuilderProvider = DoubleCheck.provider(CardViewObjectBuilder_Factory.create());
    this.cardsViewModelProvider = CardsViewModelFactory_Factory.create(getModelProvider, getFinishCodeReceiverProvider, routerDelegateProvider, (Provider) sberPayWidgetModelProvider, (Provider) configProvider, cardViewObjectBuilderProvider, getAnalyticsProvider);
    // Built from the launcher without caching; PurchaseActions below takes this provider rather
    // than an instance.
    this.purchaseDomainProvider = PurchaseDomainFactory_Factory.create(getPaylibStateManagerProvider);
    this.getPurchasesNetworkClientProvider = new GetPurchasesNetworkClientProvider(paylibPaymentApiParam);
    this.getLoggerFactoryProvider = new GetLoggerFactoryProvider(paylibDependenciesParam);
    this.purchaseActionsProvider = PurchaseActionsFactory_Factory.create(purchaseDomainProvider, getPurchasesNetworkClientProvider, getLoggerFactoryProvider);
    this.commonPurchaseProvider = CommonPurchase_Factory.create(getCoroutineDispatchersProvider, getLoggerFactoryProvider);
    // Cached, so the payment, web payment and SberPay result view models share one PurchaseModels
    // and the actions it was built with.
    this.purchaseModelsProvider = DoubleCheck.provider(PurchaseModelsFactory_Factory.create(purchaseActionsProvider, commonPurchaseProvider));
    this.paymentViewModelProvider = PaymentViewModelFactory_Factory.create(getAnalyticsProvider, getModelProvider, purchaseModelsProvider, getFinishCodeReceiverProvider, routerDelegateProvider, getPaylibStateManagerProvider, (Provider) configProvider);
    // SingleCheck keeps the first PurchaseStateDomain but, unlike DoubleCheck, takes no lock, so
    // concurrent first calls can build more than one.
    this.purchaseStateDomainProvider = SingleCheck.provider(PurchaseStateDomain_Factory.create(getPaylibStateManagerProvider));
    this.purchaseStateActionsProvider = PurchaseStateActions_Factory.create(purchaseStateDomainProvider, getPurchasesNetworkClientProvider, getLoggerFactoryProvider);
    // Cached like purchaseModelsProvider; only the loading view model receives it.
    this.purchaseStateModelsProvider = DoubleCheck.provider(PurchaseStateModels_Factory.create(purchaseStateActionsProvider, commonPurchaseProvider));
    this.loadingViewModelProvider = LoadingViewModelFactory_Factory.create(getModelProvider, purchaseStateModelsProvider, getFinishCodeReceiverProvider, getPaylibStateManagerProvider, routerDelegateProvider, (Provider) configProvider, getDeepLinkProviderProvider, getLoggerFactoryProvider);
    this.webPaymentViewModelProvider = WebPaymentViewModelFactory_Factory.create(getModelProvider, purchaseModelsProvider, getFinishCodeReceiverProvider, getAnalyticsProvider, routerDelegateProvider, getPaylibStateManagerProvider, getLoggerFactoryProvider, getCoroutineDispatchersProvider);
    this.sberPayResultViewModelProvider = SberPayResultViewModelFactory_Factory.create(getAnalyticsProvider, getModelProvider, routerDelegateProvider, getPaylibStateManagerProvider, purchaseModelsProvider);
    this.paymentSuccessViewModelProvider = PaymentSuccessViewModelFactory_Factory.create(getAnalyticsProvider, getCoroutineDispatchersProvider, getModelProvider, getFinishCodeReceiverProvider, routerDelegateProvider, (Provider) configProvider);
    this.paymentErrorViewModelProvider = PaymentErrorViewModelFactory_Factory.create(getAnalyticsProvider, getFinishCodeReceiverProvider, routerDelegateProvider);
    this.cardSavingViewModelProvider = CardSavingViewModelFactory_Factory.create(routerDelegateProvider);
    this.invoiceViewObjectMapperProvider = DoubleCheck.provider(InvoiceViewObjectMapper_Factory.create((Provider) configProvider));
    this.webPayWidgetModelProvider = WebPayWidgetModel_Factory.create(getModelProvider, routerDelegateProvider, (Provider) configProvider, (Provider) paymentWayMapperProvider, getCoroutineDispatchersProvider);
    // One CardInteractor per component, shared through the cached CardMapper built from it on the
    // next line.
    this.cardInteractorProvider = DoubleCheck.provider(CardInteractor_Factory.create());
    this.cardMapperProvider = DoubleCheck.provider(CardMapper_Factory.create(cardInteractorProvider));
    this.cardWidgetModelProvider = CardWidgetModel_Factory.create(getModelProvider, routerDelegateProvider, getAnalyticsProvider, getCoroutineDispatchersProvider, (Provider) configProvider, cardMapperProvider, (Provider) paymentWayMapperProvider, cardViewObjectBuilderProvider);
    // The presenter takes the SberPay, web pay and card widget model providers, so all three must
    // be assigned before this line.
    this.paymentWaysWidgetModelProvider = PaymentWaysPresenter_Factory.create(getModelProvider, routerDelegateProvider, getCoroutineDispatchersProvider, (Provider) configProvider, (Provider) sberPayWidgetModelProvider, (Provider) webPayWidgetModelProvider, (Provider) cardWidgetModelProvider, (Provider) paymentWayMapperProvider);
    // Needs the payment ways presenter and the cached invoice mapper, so it comes after both.
    this.invoiceViewModelProvider = InvoiceViewModelFactory_Factory.create(getModelProvider, getFinishCodeReceiverProvider, getAnalyticsProvider, routerDelegateProvider, getPaylibStateManagerProvider, (Provider) configProvider, getLoggerFactoryProvider, invoiceViewObjectMapperProvider, (Provider) paymentWayMapperProvider, (Provider) paymentWaysWidgetModelProvider);
    // Nine entries, matching the expected size passed to builder; a new view model class needs its
    // own put here or the ViewModelFactory gets no provider for it.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9)
        .put(CardsViewModel.class, (Provider) cardsViewModelProvider)
        .put(PaymentViewModel.class, (Provider) paymentViewModelProvider)
        .put(LoadingViewModel.class, (Provider) loadingViewModelProvider)
        .put(WebPaymentViewModel.class, (Provider) webPaymentViewModelProvider)
        .put(SberPayResultViewModel.class, (Provider) sberPayResultViewModelProvider)
        .put(PaymentSuccessViewModel.class, (Provider) paymentSuccessViewModelProvider)
        .put(PaymentErrorViewModel.class, (Provider) paymentErrorViewModelProvider)
        .put(CardSavingViewModel.class, (Provider) cardSavingViewModelProvider)
        .put(InvoiceViewModel.class, (Provider) invoiceViewModelProvider)
        .build();
    // Each get resolves the map and the logger factory and builds a fresh ViewModelFactory.
    this.rootViewModelFactoryProvider = RootViewModelFactory.create(mapOfClassOfAndProviderOfViewModelProvider, getLoggerFactoryProvider);
    // SingleCheck keeps the first ViewModelFactory so every fragment provider below shares it;
    // without it each get would build a new one.
    this.screenViewModelFactoryProvider = SingleCheck.provider(rootViewModelFactoryProvider);
    this.commonProvider = DoubleCheck.provider(CommonDependenciesModule_ProvideCommonDependenciesFactory.create());
    // Created ahead of the other fragment providers because RouterFactory on the next line takes
    // it.
    this.webPaymentFragmentProvider = WebPaymentFactory.create(screenViewModelFactoryProvider, commonProvider);
    // Takes the root container, host router, launcher, web payment screen and logger factory; the
    // cached wrapping happens in the next statement.
    this.routerProvider = RouterFactory.create(rootContainerProvider, getHostRouterProvider, getPaylibStateManagerProvider, webPaymentFragmentProvider, getLoggerFactoryProvider);
    // The router depends on the screens that depend on it, so it is bound only now.
    DelegateFactory.setDelegate(routerDelegateProvider, DoubleCheck.provider((Provider) routerProvider));
    // The remaining fragment providers come after the router binding; none of them is passed into
    // the router.
    this.cardsFragmentProvider = CardsFragmentFactory_Factory.create(screenViewModelFactoryProvider, commonProvider);
    this.paymentFragmentProvider = PaymentFactory.create(screenViewModelFactoryProvider, commonProvider);
    this.loadingFragmentProvider = LoadingFactory.create(screenViewModelFactoryProvider, commonProvider);
    this.sberPayResultFragmentProvider = SberPayResultFactory.create(screenViewModelFactoryProvider, commonProvider);
    this.paymentSuccessFragmentProvider = PaymentSuccessFactory_Factory.create(screenViewModelFactoryProvider, commonProvider);
    this.paymentErrorFragmentProvider = PaymentErrorFactory.create(screenViewModelFactoryProvider, commonProvider);
    this.cardSavingFragmentProvider = CardSavingFactory_Factory.create(screenViewModelFactoryProvider, commonProvider);
    this.invoiceFragmentProvider = InvoiceFactory.create(screenViewModelFactoryProvider, commonProvider);
  }

  /**
   * Same instance on every call, from the DoubleCheck provider.
   */
  @Override
  public RootContainer getRootContainer() {
    return rootContainerProvider.get();
  }

  @Override
  public CommonDependencies getCommonDependencies() {
    return commonProvider.get();
  }

  /**
   * A new ScreenFragmentFactory and map on each call, but backed by this component's fragment
   * providers, so screens still share one ViewModelFactory.
   */
  @Override
  public FragmentFactory getFragmentFactory() {
    return createScreenFragmentFactory();
  }

  /**
   * Goes through the delegate rather than routerProvider, so callers get the single cached router
   * that view models and widgets also hold.
   */
  @Override
  public InternalPaylibRouter getRouter() {
    return routerDelegateProvider.get();
  }

  /**
   * Keyed by fragment class, nine entries to match the size hint; a screen class left out here is
   * absent from what ScreenFragmentFactory receives.
   */
  private Map<Class<? extends Fragment>, Provider<Fragment>> createMapOfClassOfAndProviderOfFragment(
      ) {
    return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(9).put(CardsFragment.class, (Provider) cardsFragmentProvider).put(PaymentScreen.class, (Provider) paymentFragmentProvider).put(LoadingScreen.class, (Provider) loadingFragmentProvider).put(WebPaymentScreen.class, (Provider) webPaymentFragmentProvider).put(SberPayResultScreen.class, (Provider) sberPayResultFragmentProvider).put(PaymentSuccessScreen.class, (Provider) paymentSuccessFragmentProvider).put(PaymentErrorScreen.class, (Provider) paymentErrorFragmentProvider).put(CardSavingScreen.class, (Provider) cardSavingFragmentProvider).put(InvoiceScreen.class, (Provider) invoiceFragmentProvider).build();
  }

  private ScreenFragmentFactory createScreenFragmentFactory() {
    return new ScreenFragmentFactory(createMapOfClassOfAndProviderOfFragment());
  }

  /**
   * Each setter rejects null at once with a NullPointerException; calling a setter again replaces
   * the earlier value.
   */
  public static final class Builder {
    private CoreAnalyticsApi coreAnalyticsApi;

    private CoreConfigApi coreConfigApi;

    private CorePlatformApi corePlatformApi;

    private PaylibDependencies paylibDependencies;

    private PaylibPaymentApi paylibPaymentApi;

    private ThreadingCoroutineApi threadingCoroutineApi;

    private Builder() {
    }

    public Builder coreAnalyticsApi(CoreAnalyticsApi coreAnalyticsApi) {
      this.coreAnalyticsApi = Preconditions.checkNotNull(coreAnalyticsApi);
      return this;
    }

    public Builder coreConfigApi(CoreConfigApi coreConfigApi) {
      this.coreConfigApi = Preconditions.checkNotNull(coreConfigApi);
      return this;
    }

    public Builder corePlatformApi(CorePlatformApi corePlatformApi) {
      this.corePlatformApi = Preconditions.checkNotNull(corePlatformApi);
      return this;
    }

    public Builder paylibDependencies(PaylibDependencies paylibDependencies) {
      this.paylibDependencies = Preconditions.checkNotNull(paylibDependencies);
      return this;
    }

    public Builder paylibPaymentApi(PaylibPaymentApi paylibPaymentApi) {
      this.paylibPaymentApi = Preconditions.checkNotNull(paylibPaymentApi);
      return this;
    }

    public Builder threadingCoroutineApi(ThreadingCoroutineApi threadingCoroutineApi) {
      this.threadingCoroutineApi = Preconditions.checkNotNull(threadingCoroutineApi);
      return this;
    }

    /**
     * Throws IllegalStateException for the first API left unset, checked in the order below; each
     * call returns a new, separate component with its own cached objects.
     */
    public RootContainerApi build() {
      Preconditions.checkBuilderRequirement(coreAnalyticsApi, CoreAnalyticsApi.class);
      Preconditions.checkBuilderRequirement(coreConfigApi, CoreConfigApi.class);
      Preconditions.checkBuilderRequirement(corePlatformApi, CorePlatformApi.class);
      Preconditions.checkBuilderRequirement(paylibDependencies, PaylibDependencies.class);
      Preconditions.checkBuilderRequirement(paylibPaymentApi, PaylibPaymentApi.class);
      Preconditions.checkBuilderRequirement(threadingCoroutineApi, ThreadingCoroutineApi.class);
      return new RootContainerComponent(coreAnalyticsApi, coreConfigApi, corePlatformApi, paylibDependencies, paylibPaymentApi, threadingCoroutineApi);
    }
  }

  /**
   * Returns the host router as is, with no null check unlike most wrappers here, so a null is
   * passed on to RouterFactory.
   */
  private static final class GetHostRouterProvider implements Provider<PaylibHostRouter> {
    private final PaylibDependencies paylibDependencies;

    GetHostRouterProvider(PaylibDependencies paylibDependencies) {
      this.paylibDependencies = paylibDependencies;
    }

    @Override
    public PaylibHostRouter get() {
      return paylibDependencies.getHostRouter();
    }
  }

  /**
   * checkNotNullFromComponent throws NullPointerException when PaylibDependencies returns null, so
   * the failure shows at the first get, not when the component is built.
   */
  private static final class GetFinishCodeReceiverProvider implements Provider<FinishCodeReceiver> {
    private final PaylibDependencies paylibDependencies;

    GetFinishCodeReceiverProvider(PaylibDependencies paylibDependencies) {
      this.paylibDependencies = paylibDependencies;
    }

    @Override
    public FinishCodeReceiver get() {
      return Preconditions.checkNotNullFromComponent(paylibDependencies.getFinishCodeReceiver());
    }
  }

  /**
   * Feeds RouterFactory, both purchase domains and several view models; a null from
   * getPaylibStateManager fails here with NullPointerException.
   */
  private static final class GetPaylibStateManagerProvider implements Provider<Launcher> {
    private final PaylibDependencies paylibDependencies;

    GetPaylibStateManagerProvider(PaylibDependencies paylibDependencies) {
      this.paylibDependencies = paylibDependencies;
    }

    @Override
    public Launcher get() {
      return Preconditions.checkNotNullFromComponent(paylibDependencies.getPaylibStateManager());
    }
  }

  /**
   * Asked again on each get, so every consumer receives what PaylibPaymentApi returns at that
   * moment, and never null.
   */
  private static final class GetModelProvider implements Provider<PaymentModel> {
    private final PaylibPaymentApi paylibPaymentApi;

    GetModelProvider(PaylibPaymentApi paylibPaymentApi) {
      this.paylibPaymentApi = paylibPaymentApi;
    }

    @Override
    public PaymentModel get() {
      return Preconditions.checkNotNullFromComponent(paylibPaymentApi.getModel());
    }
  }

  /**
   * Feeds PurchaseActions and PurchaseStateActions; null from the API fails here.
   */
  private static final class GetPurchasesNetworkClientProvider implements Provider<PurchasesNetworkClient> {
    private final PaylibPaymentApi paylibPaymentApi;

    GetPurchasesNetworkClientProvider(PaylibPaymentApi paylibPaymentApi) {
      this.paylibPaymentApi = paylibPaymentApi;
    }

    @Override
    public PurchasesNetworkClient get() {
      return Preconditions.checkNotNullFromComponent(paylibPaymentApi.getPurchasesNetworkClient());
    }
  }

  /**
   * Non-null analytics for the view models and widget models; null from CoreAnalyticsApi throws
   * here.
   */
  private static final class GetAnalyticsProvider implements Provider<Analytics> {
    private final CoreAnalyticsApi coreAnalyticsApi;

    GetAnalyticsProvider(CoreAnalyticsApi coreAnalyticsApi) {
      this.coreAnalyticsApi = coreAnalyticsApi;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(coreAnalyticsApi.getAnalytics());
    }
  }

  /**
   * Feeds the SberPay widget model and the loading view model; null from PaylibDependencies throws
   * here.
   */
  private static final class GetDeepLinkProviderProvider implements Provider<PaylibSberPayReturnDeepLinkProvider> {
    private final PaylibDependencies paylibDependencies;

    GetDeepLinkProviderProvider(PaylibDependencies paylibDependencies) {
      this.paylibDependencies = paylibDependencies;
    }

    @Override
    public PaylibSberPayReturnDeepLinkProvider get() {
      return Preconditions.checkNotNullFromComponent(paylibDependencies.getDeepLinkProvider());
    }
  }

  /**
   * Dispatchers for the widget models, several view models and CommonPurchase; a null result
   * throws NullPointerException.
   */
  private static final class GetCoroutineDispatchersProvider implements Provider<CoroutineDispatchers> {
    private final ThreadingCoroutineApi threadingCoroutineApi;

    GetCoroutineDispatchersProvider(ThreadingCoroutineApi threadingCoroutineApi) {
      this.threadingCoroutineApi = threadingCoroutineApi;
    }

    @Override
    public CoroutineDispatchers get() {
      return Preconditions.checkNotNullFromComponent(threadingCoroutineApi.getCoroutineDispatchers());
    }
  }

  /**
   * Only ConfigFactory_Factory uses this; null from CoreConfigApi throws here.
   */
  private static final class GetFeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final CoreConfigApi coreConfigApi;

    GetFeatureFlagManagerProvider(CoreConfigApi coreConfigApi) {
      this.coreConfigApi = coreConfigApi;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(coreConfigApi.getFeatureFlagManager());
    }
  }

  /**
   * Like GetHostRouterProvider, passes the value through unchecked, so ConfigFactory_Factory can
   * receive null.
   */
  private static final class GetInternalConfigProvider implements Provider<InternalConfigProvider> {
    private final PaylibDependencies paylibDependencies;

    GetInternalConfigProvider(PaylibDependencies paylibDependencies) {
      this.paylibDependencies = paylibDependencies;
    }

    @Override
    public InternalConfigProvider get() {
      return paylibDependencies.getInternalConfigProvider();
    }
  }

  /**
   * Shared by the purchase actions, CommonPurchase, several view models, the ViewModelFactory and
   * the router; null throws here.
   */
  private static final class GetLoggerFactoryProvider implements Provider<LoggerFactory> {
    private final PaylibDependencies paylibDependencies;

    GetLoggerFactoryProvider(PaylibDependencies paylibDependencies) {
      this.paylibDependencies = paylibDependencies;
    }

    @Override
    public LoggerFactory get() {
      return Preconditions.checkNotNullFromComponent(paylibDependencies.getLoggerFactory());
    }
  }
}
