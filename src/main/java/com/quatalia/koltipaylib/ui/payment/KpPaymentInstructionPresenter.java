/*
 * Sends payment cancel and payment status requests through the injected manager and passes the
 * results to the attached instruction view. Both methods wrap the given credential under a "data"
 * key, run the request on the io scheduler and receive its callbacks on the Android main thread.
 * Every callback first checks that a view is still attached, and errors reach the view through
 * showConnectionError with source code 0.
 */
package com.quatalia.koltipaylib.ui.payment;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentRespons;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class KpPaymentInstructionPresenter extends KpBasePresenter<KpPaymentInstructionMvpView> {
	private Disposable mDisposable;
	private final KoltipayManager mDataManager;

	@Inject
	public KpPaymentInstructionPresenter(KoltipayManager mDataManager) {
		this.mDataManager = mDataManager;
	}

	@Override
	public void attachView(KpPaymentInstructionMvpView mvpView) {
		super.attachView(mvpView);
	}

	@Override
	public void detachView() {
		super.detachView();
		if (mDisposable != null) {
			mDisposable.dispose();
		}
	}

	public void cancelPayment(String retailId, HashMap header, JsonObject credential) {
		// If no view is attached, the null check below returns before any request is sent.
		checkViewAttached();
		if (getMvpView() == null)
			return;

		// The request body is {"data": credential}.
		JsonObject obj =
				new JsonObjectBuilder()
						.set("data", credential)
						.build();

		// Placing observeOn before subscribeOn still works: the request is subscribed on io and
		// its emissions are moved to the main thread.
		mDataManager.postPaymentTrace(retailId, header, obj)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<JsonObject>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(JsonObject response) {
						// The view may have been detached while the request ran, and then the
						// result is dropped.
						if (getMvpView() == null)
							return;

						if (response != null)
							getMvpView().KpshowSuccessCancelPayment(response);
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						if (getMvpView() != null)
							getMvpView().showConnectionError(e.getMessage(), 0);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	public void checkPaymentStatus(JsonObject credential) {
		checkViewAttached();
		if (getMvpView() == null)
			return;
		String cmd = "payment_status";
		// Unlike cancelPayment, the endpoint and headers come from the manager, built for the
		// "payment_status" command.
		String url = mDataManager.getUrlPayTrace(cmd);
		HashMap<String, String> headerv2 = mDataManager.getHeaderTrace(true);

		JsonObject obj = new JsonObjectBuilder()
				.set("data", credential)
				.build();

		mDataManager.postPaymentSubmitTrace(url, headerv2, obj)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<KpPaymentRespons>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(KpPaymentRespons response) {
						if (getMvpView() == null)
							return;

						// Only responses flagged as successful reach the view; an unsuccessful
						// response produces no callback at all.
						if (response != null && response.isSuccess()) {
							getMvpView().KpshowSuccess(response.getKpPayment());
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						if (getMvpView() != null)
							getMvpView().showConnectionError(e.getMessage(), 0);
					}

					@Override
					public void onComplete() {

					}
				});
	}
}
