/*
 * Translates on-screen text views by looking up each collected view's text in the local
 * translation table. The views sit in the shared static list mTextViews, which the
 * setUpTranslation entry points empty. doTranslate reads each view's text on an IO thread and
 * pairs the view's list index with its translation, looked up under the "app_" prefix. It then
 * sets the text on the main thread, keeping its subscription in mDisposable.
 */
package com.quatalia.farmxtension.util;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TranslationUtil {

    /**
     * Shared by every caller and by the background emitter in doTranslate; positions in this list
     * are the indexes sent to onNext.
     */
    public static ArrayList<AppCompatTextView> mTextViews = new ArrayList<>();
    private static Disposable mDisposable;

    /**
     * Passes the postfix first and the prefix second, unchanged, to KtvDbHelper.getTranslation.
     */
    public static String getString(String keyPostfix,String keyPrefix) {
        return KtvDbHelper.getTranslation(keyPostfix,keyPrefix);
    }

    /**
     * Only empties mTextViews; nothing is collected from v here.
     */
    public static void setUpTranslation(View v) {
        mTextViews.clear();
    }

    private static void doLoopView(View view) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup vg = (ViewGroup) view;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                doLoopView(child);
            } else {
                if (child == null) {
                } else if (child instanceof AppCompatTextView) {
                    AppCompatTextView txt = (AppCompatTextView) child;
                    System.out.println(child.getClass() + " ----" + txt.getText());
                    mTextViews.add(txt);
                } else {
                    System.out.println(child.getClass() + " " + child.getTag());
                }
            }
        }
    }

    public static void setUpTranslationActivity(Activity activity) {
        setUpTranslation(activity.findViewById(android.R.id.content).getRootView());
    }

    public static void setUpTranslationDialog(Dialog dialog) {
        setUpTranslation(dialog.findViewById(android.R.id.content).getRootView());
    }

    /**
     * Reads each view's current text on an IO thread, looks it up with the prefix "app_" and emits
     * the view's list index with the result. The main-thread observer then sets the text at that
     * index, so mTextViews must not change while this runs.
     */
    public static void doTranslate() {
        Observable.create(new ObservableOnSubscribe<JsonObject>() {
            @Override
            public void subscribe(final ObservableEmitter<JsonObject> e) throws Exception {
                // If the subscription is already disposed, the list is emptied and nothing is
                // emitted.
                if (e.isDisposed()) {
                    mTextViews.clear();
                    return;
                }
                for (int i = 0; i < mTextViews.size(); i++) {
                    final String txt = KtvDbHelper.getTranslation(mTextViews.get(i).getText().toString(), "app_");
                    JsonObject jo = new JsonObject();
                    jo.addProperty("index", i);
                    jo.addProperty("translate", txt);
                    e.onNext(jo);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored in the shared static field, so each call to doTranslate replaces the
                // previous subscription.
                mDisposable = d;
            }

            @Override
            public void onNext(JsonObject jo) {
                int index = jo.get("index").getAsInt();
                String txt  = jo.get("translate").getAsString();
                mTextViews.get(index).setText(txt);
                Log.d("doTranslate","1= "+index);
                Log.d("doTranslate","2= "+txt);
                Log.d("doTranslate","3= "+mTextViews.get(index).getText());
            }
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                mTextViews.clear();
            }
        });
    }
}
