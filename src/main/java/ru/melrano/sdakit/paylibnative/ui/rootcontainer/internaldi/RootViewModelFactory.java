/*
 * Factory that, on each get, resolves the view model map and the logger factory from their
 * providers and builds a new ViewModelFactory from them; create only stores the providers, and
 * newInstance builds straight from already resolved values.
 */
package ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class RootViewModelFactory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public RootViewModelFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are read now and nothing is kept, so callers that want one shared factory
    // wrap this in SingleCheck.
    return newInstance(viewModelMapProvider.get(), loggerFactoryProvider.get());
  }

  public static RootViewModelFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new RootViewModelFactory(viewModelMapProvider, loggerFactoryProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap,
      LoggerFactory loggerFactory) {
    return new ViewModelFactory(viewModelMap, loggerFactory);
  }
}
