/*
 * Supplies FgCtDeliveryDownloadWorker instances from a Context provider and a WorkerParameters
 * provider. get() and provideInstance() read both providers on every call and build a new worker
 * each time, and newFgCtDeliveryDownloadWorker() does the same from plain values.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FgCtDeliveryDownloadWorker_Factory implements Factory<FgCtDeliveryDownloadWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  public FgCtDeliveryDownloadWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
  }

  @Override
  public FgCtDeliveryDownloadWorker get() {
    // No caching: each call asks both providers again and returns a new worker.
    return provideInstance(contextProvider, workerParamsProvider);
  }

  public static FgCtDeliveryDownloadWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider) {
    return new FgCtDeliveryDownloadWorker_Factory(contextProvider, workerParamsProvider);
  }

  public static FgCtDeliveryDownloadWorker provideInstance(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider) {
    return new FgCtDeliveryDownloadWorker(contextProvider.get(), workerParamsProvider.get());
  }

  public static FgCtDeliveryDownloadWorker newFgCtDeliveryDownloadWorker(Context context,
      WorkerParameters workerParams) {
    return new FgCtDeliveryDownloadWorker(context, workerParams);
  }
}
