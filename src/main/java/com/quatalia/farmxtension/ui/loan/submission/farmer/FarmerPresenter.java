/*
 * Loads synced farmer records for a loan program from the local database in pages of 25 and hands
 * them to a FarmerMvpView. getEvent builds a query, runs it on an io thread and then, on the main
 * thread, gives the view a fresh list, an appended page, an empty result or an end-of-list signal.
 * currLastId holds the id of the last row of the previous page, and the next call turns it into an
 * "id <" bound. Calls must therefore come in order, starting with a refresh.
 */
package com.quatalia.farmxtension.ui.loan.submission.farmer;

import android.text.TextUtils;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.loan.Farmer;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class FarmerPresenter extends BasePresenter<FarmerMvpView> {


    private Disposable mDisposable;
    /**
     * Empty before the first page and after a refresh. A non-empty page sets it to the id of its
     * last row, and an empty page leaves it unchanged.
     */
    private String currLastId = "";

    private final DataManager mDataManager;

    @Inject
    public FarmerPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Returns the query's Subscription, which the presenter does not store. whereVariable must not
     * be null: it is an outer filter on the subquery's columns, either empty or starting with
     * "where", and sort is inserted into the SQL as given.
     */
    public Subscription getEvent(String programId, String sort, String whereVariable, boolean isRefresh) {

        // A refresh clears the page position, so the query starts again from the first page.
        if (isRefresh) currLastId = "";
        // Example with currLastId "120": an empty filter becomes "where id < 120", and "where name
        // like 'A%'" becomes "where name like 'A%' and id < 120".
        if (!TextUtils.isEmpty(currLastId)) {
            if (whereVariable.length() <= 0)
                whereVariable += "where id < " + currLastId;
            else
                whereVariable += " and id < " + currLastId;
        }

        // A new variable is needed because the reassigned parameter is not effectively final, so
        // the anonymous class cannot capture it.
        String s_whereVariable = whereVariable;
        return Observable.create(new DefaultOnSubscribe<ArrayList<Farmer>>() {
            @Override
            public ArrayList<Farmer> call() throws Exception {

                ArrayList<Farmer> selectedEvents = new ArrayList<>();

                // The inner select takes events of the program that have a SYNCED state row. It
                // reads each farmer field from the data value with a fixed data element id and
                // turns location codes into option display names through their option sets. The
                // outer select applies the caller's filter and the limit of 25.
                String query = "select * from (\n" +
                        "\tselect\n" +
                        "\t\tef.id id,\n" +
                        "\t\tef.uid eventUid, \n" +
                        "\t\tdePhoto.displayFormName fpath, \n" +
                        "\t\tphoto.value photo, \n" +
                        "\t\tname.value name, \n" +
                        "\t\tfid.value fid, \n" +
                        "\t\tphone.value phone, \n" +
                        "\t\tfgroup.value fgroup, \n" +
                        "\t\taddress.value address,\n" +
                        "\t\thamlet.value hamlet, \n" +
                        "\t\topVillage.displayName village,\n" +
                        "\t\topSubDistrict.displayName subDistrict,\n" +
                        "\t\topDistrict.displayName district,\n" +
                        "\t\topProvince.displayName province,\n" +
                        "\t\tsf.\"action\" status,\n" +
                        "\t\tef.lastUpdated\n" +
                        "\tfrom EventFlow ef\n" +
                        "\t\tleft join TrackedEntityDataValueFlow photo on photo.event = ef.uId and photo.dataElement = 'loDLFgaUFk3'\n" +
                        "\t\tleft join DataElementFlow dePhoto on dePhoto.uId = photo.dataElement\n" +
                        "\t\tleft join TrackedEntityDataValueFlow name on name.event = ef.uId and name.dataElement = 'hgRo1qiF4rQ'\n" +
                        "\t\tleft join TrackedEntityDataValueFlow fid on fid.event = ef.uId and fid.dataElement = 'WSgxCBozxdW'\n" +
                        "\t\tleft join TrackedEntityDataValueFlow phone on phone.event = ef.uId and phone.dataElement = 'HPWIySnKrLy'\n" +
                        "\t\tleft join TrackedEntityDataValueFlow fgroup on fgroup.event = ef.uId and fgroup.dataElement = 'WmrqUlAPNU9'\n" +
                        "\t\tleft join TrackedEntityDataValueFlow address on address.event = ef.uId and address.dataElement = 'HMTQaZJXSYt'\n" +
                        "\t\tleft join TrackedEntityDataValueFlow hamlet on hamlet.event = ef.uId and hamlet.dataElement = 'pjJkSPTBtla'\n" +
                        "\t--\tVillage\n" +
                        "\t\tleft join TrackedEntityDataValueFlow village on village.event = ef.uId and village.dataElement = 'N3mOHozcJqX'\n" +
                        "\t\tleft join DataElementFlow deVillage on deVillage.uId = village.dataElement\n" +
                        "\t\tleft join OptionFlow opVillage on opVillage.optionSet = deVillage.optionset and opVillage.code = village.value\n" +
                        "\t--\tSub District\n" +
                        "\t\tleft join TrackedEntityDataValueFlow subDistrict on subDistrict.event = ef.uId and subDistrict.dataElement = 'AzyWu2YL5np'\n" +
                        "\t\tleft join DataElementFlow deSubDistrict on deSubDistrict.uId = subDistrict.dataElement\n" +
                        "\t\tleft join OptionFlow opSubDistrict on opSubDistrict.optionSet = deSubDistrict.optionset and opSubDistrict.code = subDistrict.value\n" +
                        "\t--\tDistrict\n" +
                        "\t\tleft join TrackedEntityDataValueFlow district on district.event = ef.uId and district.dataElement = 'mSBrP7c8li6'\n" +
                        "\t\tleft join DataElementFlow deDistrict on deDistrict.uId = district.dataElement\n" +
                        "\t\tleft join OptionFlow opDistrict on opDistrict.optionSet = deDistrict.optionset and opDistrict.code = district.value\n" +
                        "\t--\tProvince\n" +
                        "\t\tleft join TrackedEntityDataValueFlow province on province.event = ef.uId and province.dataElement = 'knYEMPgdPnn'\n" +
                        "\t\tleft join DataElementFlow deProvince on deProvince.uId = province.dataElement\n" +
                        "\t\tleft join OptionFlow opProvince on opProvince.optionSet = deProvince.optionset and opProvince.code = province.value\n" +
                        "\t\tleft join StateFlow sf on sf.eventUid = ef.uId\n" +
                        "\twhere ef.program = '" + programId + "' and sf.\"action\" = 'SYNCED'\n" +
                        "\torder by ef.id " + sort + "\n" +
                        ")\n" +
                        "" + s_whereVariable + " limit 25";

                // Each result row is a map from column alias to string value, read below by those
                // aliases.
                ArrayList<HashMap<String, String>> resultList = KtvDbHelper.getInstance().execSql2(query);
                for (int i = 0; i < resultList.size(); i++) {
                    HashMap<String, String> resultDb = resultList.get(i);
                    // Only the last row's id is kept as the bound for the next call. With a
                    // descending sort this is the page's smallest id, so the next page continues
                    // below it.
                    if (i == resultList.size() - 1)
                        currLastId = resultDb.get("id");

                    String eventUid = resultDb.get("eventUid");
                    String fpath = resultDb.get("fpath");
                    String photo = resultDb.get("photo");
                    String name = resultDb.get("name");
                    String fid = resultDb.get("fid");
                    String phone = resultDb.get("phone");
                    String fgroup = resultDb.get("fgroup");
                    String address = resultDb.get("address");
                    String hamlet = resultDb.get("hamlet");
                    String village = resultDb.get("village");
                    String subDistrict = resultDb.get("subDistrict");
                    String district = resultDb.get("district");
                    String province = resultDb.get("province");
                    // Keeps only the text after the first "=". For example, "a=b" gives "b",
                    // "a=b=c" also gives "b", and text without "=" gives "".
                    fpath = TextUtils.isEmpty(fpath) ? "" : fpath.split("=").length > 1 ? fpath.split("=")[1] : "";
                    photo = TextUtils.isEmpty(photo) ? "" : photo;
                    // A missing phone or group shows as "-", while a missing photo stays "". name
                    // and fid pass through unchanged and may be null.
                    phone = TextUtils.isEmpty(phone) ? "-" : phone;
                    fgroup = TextUtils.isEmpty(fgroup) ? "-" : fgroup;
                    // Each address part that is present gets a trailing ", ", but the province
                    // gets none. With only address "A" and province "P" the result is "A, P"; with
                    // only hamlet "H" it is "H, ".
                    address = TextUtils.isEmpty(address) ? "" : address + ", ";
                    hamlet = TextUtils.isEmpty(hamlet) ? "" : hamlet + ", ";
                    village = TextUtils.isEmpty(village) ? "" : village + ", ";
                    subDistrict = TextUtils.isEmpty(subDistrict) ? "" : subDistrict + ", ";
                    district = TextUtils.isEmpty(district) ? "" : district + ", ";
                    province = TextUtils.isEmpty(province) ? "" : province + "";
                    String fullAddress = address + hamlet + village + subDistrict + district + province;
                    Farmer farmer = new Farmer(
                            eventUid,
                            fpath,
                            photo,
                            name,
                            fid,
                            phone,
                            fgroup,
                            fullAddress
                    );
                    selectedEvents.add(farmer);
                }
                return selectedEvents;

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> getMvpView().onError(throwable.toString()))
                .subscribe(items -> {
                    // An empty result means no farmers on a refresh, but the end of the list when
                    // loading a further page.
                    if (items.size() <= 0) {
                        if (isRefresh)
                            getMvpView().onEmpty();
                        else
                            getMvpView().onEndList();
                    } else {
                        // A non-empty refresh replaces the shown list, while a later page is
                        // appended to it.
                        if (isRefresh) {
                            getMvpView().onSuccess(items);
                        } else {
                            getMvpView().onSuccessAppend(items);
                        }
                    }

                }, throwable -> {
                });
    }

    @Override
    public void attachView(FarmerMvpView mvpView) {
        super.attachView(mvpView);
    }
}
