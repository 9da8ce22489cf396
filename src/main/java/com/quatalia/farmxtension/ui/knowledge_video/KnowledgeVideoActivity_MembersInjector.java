/*
 * Dagger members injector for the activity. injectMembers takes one instance from each provider
 * and assigns it straight to the activity's videoPresenter and trackingPresenter fields, so those
 * fields must stay non-private. Whether each get returns a new or a shared presenter depends on
 * how the providers are bound.
 */
package com.quatalia.farmxtension.ui.knowledge_video;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeVideoActivity_MembersInjector implements MembersInjector<KnowledgeVideoActivity> {
  private final Provider<KnowledgeVideoPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public KnowledgeVideoActivity_MembersInjector(
      Provider<KnowledgeVideoPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  public static MembersInjector<KnowledgeVideoActivity> create(
      Provider<KnowledgeVideoPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new KnowledgeVideoActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeVideoActivity instance) {
    // Only assigns the fields; neither presenter is attached here, so the activity's onCreate
    // still has to call attachView.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  public static void injectMPresenter(KnowledgeVideoActivity instance,
      KnowledgeVideoPresenter mPresenter) {
    // The injector's mPresenter name maps to the activity field videoPresenter.
    instance.videoPresenter = mPresenter;
  }

  public static void injectMTrackPresenter(KnowledgeVideoActivity instance,
      TrackingPresenter mTrackPresenter) {
    instance.trackingPresenter = mTrackPresenter;
  }
}
