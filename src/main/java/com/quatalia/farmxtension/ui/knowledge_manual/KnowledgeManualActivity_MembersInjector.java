/*
 * Fills KnowledgeManualActivity's two @Inject fields for Dagger. injectMembers takes one instance
 * from each provider and assigns it straight to the package-visible field, which is why those
 * fields cannot be private. The static inject methods let a component set a single field without
 * building this object.
 */
package com.quatalia.farmxtension.ui.knowledge_manual;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeManualActivity_MembersInjector
    implements MembersInjector<KnowledgeManualActivity> {
  private final Provider<KnowledgeManualPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public KnowledgeManualActivity_MembersInjector(
      Provider<KnowledgeManualPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  @Override
  public void injectMembers(KnowledgeManualActivity instance) {
    // The field named knowledgePresenter is set before trackPresenter. Both are set during
    // activityComponent().inject in onCreate, before onCreate attaches either one.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  /**
   * Wraps the two providers. Nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<KnowledgeManualActivity> create(
      Provider<KnowledgeManualPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new KnowledgeManualActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  public static void injectMPresenter(
          KnowledgeManualActivity instance, KnowledgeManualPresenter mPresenter) {
    instance.knowledgePresenter = mPresenter;
  }

  public static void injectMTrackPresenter(
          KnowledgeManualActivity instance, TrackingPresenter mTrackPresenter) {
    instance.trackPresenter = mTrackPresenter;
  }
}
