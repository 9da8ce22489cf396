/*
 * Builds FgCtReceiptDownloadWorker instances for dependency injection from providers of a Context
 * and WorkerParameters. get delegates to provideInstance, which reads each provider once and
 * constructs a new worker, so every call yields a distinct instance.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FgCtReceiptDownloadWorker_Factory implements Factory<FgCtReceiptDownloadWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  public FgCtReceiptDownloadWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
  }

  /**
   * create only stores the providers; no worker is built until get is called.
   */
  public static FgCtReceiptDownloadWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider) {
    return new FgCtReceiptDownloadWorker_Factory(contextProvider, workerParamsProvider);
  }

  public static FgCtReceiptDownloadWorker newFgCtReceiptDownloadWorker(Context context,
      WorkerParameters workerParams) {
    // Builds a worker from ready values, bypassing the providers.
    return new FgCtReceiptDownloadWorker(context, workerParams);
  }

  public static FgCtReceiptDownloadWorker provideInstance(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider) {
    // Nothing is cached, so the providers are queried again for every worker built.
    return new FgCtReceiptDownloadWorker(contextProvider.get(), workerParamsProvider.get());
  }

  @Override
  public FgCtReceiptDownloadWorker get() {
    return provideInstance(contextProvider, workerParamsProvider);
  }
}
