/*
 * Dagger factory that builds a KnowledgeVideoPresenter from a DataManager provider. Each get or
 * provideInstance call constructs a new presenter, and any scoping is left to whatever wraps this
 * factory.
 */
package com.quatalia.farmxtension.ui.knowledge_video;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeVideoPresenter_Factory implements Factory<KnowledgeVideoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public KnowledgeVideoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KnowledgeVideoPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static KnowledgeVideoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new KnowledgeVideoPresenter_Factory(dataManagerProvider);
  }

  public static KnowledgeVideoPresenter provideInstance(
      Provider<DataManager> dataManagerProvider) {
    // Pulls a DataManager from the provider on every call.
    return new KnowledgeVideoPresenter(dataManagerProvider.get());
  }

  /**
   * For callers that already hold a DataManager, bypassing the provider.
   */
  public static KnowledgeVideoPresenter newKnowledgeVideoPresenter(DataManager dataManager) {
    return new KnowledgeVideoPresenter(dataManager);
  }
}
