package com.quatalia.farmxtension.ui.sna;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The SNA farmer lookup service: the farmers of a district, to pick interview connections from.
 * Answers are {"data": {"farmer": [{"total": n}]}} for the count and
 * {"data": {"farmers": [{farmerid, farmername, groupname, districtname, subdistrictname,
 * villageid, villagename}]}} for a page.
 */
public interface FarmerApi {

    @GET("farmer/count")
    Call<JsonObject> getFarmerCountByDistrict(@Query("district") String district);

    @GET("farmer")
    Call<JsonObject> getFarmerByDistrict(@Query("district") String district,
                                         @Query("offset") int offset,
                                         @Query("limit") int limit);
}
