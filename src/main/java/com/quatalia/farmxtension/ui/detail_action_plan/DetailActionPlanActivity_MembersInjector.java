/*
 * Dagger members injector for DetailActionPlanActivity. It holds four providers, and when
 * injectMembers runs it takes one object from each and writes it straight into the activity's
 * fields through the static inject helpers. The static helpers let a caller set a single field
 * without building the injector. Because the assignments are direct, the target fields must not be
 * private.
 */
package com.quatalia.farmxtension.ui.detail_action_plan;

import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsPresenter;
import com.quatalia.farmxtension.ui.sub_events.SubEventsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActionPlanActivity_MembersInjector implements MembersInjector<DetailActionPlanActivity> {
  private final Provider<ReviewEventsPresenter> mPresenterProvider;

  private final Provider<SubEventsPresenter> subEventsPresenterProvider;

  private final Provider<MainEventAdapterNewUI> adapterProductProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  public DetailActionPlanActivity_MembersInjector(
      Provider<ReviewEventsPresenter> mPresenterProvider,
      Provider<SubEventsPresenter> subEventsPresenterProvider,
      Provider<MainEventAdapterNewUI> adapterProductProvider,
      Provider<TrackingPresenter> trackerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.subEventsPresenterProvider = subEventsPresenterProvider;
    this.adapterProductProvider = adapterProductProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DetailActionPlanActivity> create(
      Provider<ReviewEventsPresenter> mPresenterProvider,
      Provider<SubEventsPresenter> subEventsPresenterProvider,
      Provider<MainEventAdapterNewUI> adapterProductProvider,
      Provider<TrackingPresenter> trackerProvider) {
    return new DetailActionPlanActivity_MembersInjector(mPresenterProvider, subEventsPresenterProvider, adapterProductProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DetailActionPlanActivity instance) {
    // Each call asks its provider again, so the provider's binding decides whether the activity
    // gets a shared object or a fresh one. If one provider throws, the fields after it are left
    // unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSubEventsPresenter(instance, subEventsPresenterProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectMPresenter(DetailActionPlanActivity instance,
      ReviewEventsPresenter mPresenter) {
    instance.reviewEventsPresenter = mPresenter;
  }

  public static void injectSubEventsPresenter(DetailActionPlanActivity instance,
      SubEventsPresenter subEventsPresenter) {
    instance.subEventsPresenter = subEventsPresenter;
  }

  public static void injectAdapterProduct(
      DetailActionPlanActivity instance, MainEventAdapterNewUI adapterProduct) {
    // The parameter named adapterProduct ends up in mainEventAdapter. The helper and parameter
    // names follow the provider names, not the target fields.
    instance.mainEventAdapter =adapterProduct;
  }

  public static void injectTracker(DetailActionPlanActivity instance,
      TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }
}
