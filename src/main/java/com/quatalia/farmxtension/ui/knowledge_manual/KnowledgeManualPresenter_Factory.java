/*
 * Builds KnowledgeManualPresenter for Dagger. get asks the data-manager provider for an instance
 * on every call and passes it to the constructor, which means a new presenter is built each time.
 * newKnowledgeManualPresenter skips the provider when a DataManager is already at hand. create
 * wraps a provider in a new factory.
 */
package com.quatalia.farmxtension.ui.knowledge_manual;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeManualPresenter_Factory implements Factory<KnowledgeManualPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public KnowledgeManualPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KnowledgeManualPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static KnowledgeManualPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    // No instance is cached here, so each call returns a separate presenter.
    return new KnowledgeManualPresenter(dataManagerProvider.get());
  }

  public static KnowledgeManualPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new KnowledgeManualPresenter_Factory(dataManagerProvider);
  }

  public static KnowledgeManualPresenter newKnowledgeManualPresenter(DataManager dataManager) {
    return new KnowledgeManualPresenter(dataManager);
  }
}
