/*
 * Logging component exposing CoreLoggingApi; its Factory builds one from analytics, host logging
 * dependencies and coroutine threading.
 */
package ru.melrano.sdakit.core.logging.di;

import ru.melrano.sdakit.base.core.threading.coroutines.di.ThreadingCoroutineApi;
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi;

public interface CoreLoggingComponent extends CoreLoggingApi {
  interface Factory {
    CoreLoggingComponent create(CoreAnalyticsApi coreAnalyticsApi,
        CoreLoggingDependencies coreLoggingDependencies, ThreadingCoroutineApi threadingCoroutineApi);
  }
}
