/*
 * Fills InboxActivity's two @Inject fields for Dagger. injectMembers takes one instance from each
 * provider and assigns it straight to the package-visible field, which is why those fields cannot
 * be private. The static inject methods let a component set a single field without building this
 * object.
 */
package com.quatalia.farmxtension.ui.inbox;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  private final Provider<InboxPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public InboxActivity_MembersInjector(
      Provider<InboxPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  @Override
  public void injectMembers(InboxActivity instance) {
    // The field named inboxPresenter is set first, then trackPresenter. Both are set during
    // activityComponent().inject in onCreate, before either presenter is attached.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  public static MembersInjector<InboxActivity> create(
      Provider<InboxPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new InboxActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  public static void injectMPresenter(
          InboxActivity instance, InboxPresenter mPresenter) {
    instance.inboxPresenter = mPresenter;
  }

  public static void injectMTrackPresenter(
          InboxActivity instance, TrackingPresenter mTrackPresenter) {
    instance.trackPresenter = mTrackPresenter;
  }
}
