package com.quatalia.farmxtension.data.remote;

import android.util.Log;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The chat server's REST API (server-side calls, authorised by the app id and secret headers of
 * DataManager.getQiscusRequestHeader()). Bodies are JSON text.
 */
public interface QiscusRestService {

    /**
     * Posts a system event into a room, e.g. {"system_event_type": "change_room_name",
     * "subject_user_id": ..., "room_id": ..., "message": ""}.
     */
    @POST("api/v2.1/rest/post_system_event_message")
    Observable<JsonObject> systemEventMessage(@HeaderMap Map<String, String> headers, @Body String body);

    /**
     * One page of the chat users: {"results": {"users": [{"email", "username", "avatar_url"}]}}.
     */
    @GET("api/v2.1/rest/get_user_list")
    Observable<JsonObject> getUserList(@HeaderMap Map<String, String> headers,
                                       @Query("page") long page,
                                       @Query("limit") int limit);

    /**
     * Creates a group room: {"room_name", "creator", "participants": [...]}; answers
     * {"results": {"room": {"room_id", "room_name", "room_avatar_url"}}}.
     */
    @POST("api/v2.1/rest/create_room")
    Observable<JsonObject> createRoom(@HeaderMap Map<String, String> headers, @Body String body);

    /**
     * Adds users to a group room: {"room_id", "user_ids": [...]}.
     */
    @POST("api/v2.1/rest/add_room_participants")
    Observable<JsonObject> addRoomParticipants(@HeaderMap Map<String, String> headers, @Body String body);

    class Creator {

        /** ktv_setting row holding the chat server's address, e.g. "https://chat-server/". */
        public static final String KEY_BASE_URL = "qiscus_base_url";
        private static final String DEFAULT_BASE_URL = "https://api.qiscus.com/";

        public static QiscusRestService newQiscusRest() {
            String baseUrl = KtvDbHelper.getKtvSetting(KEY_BASE_URL, DEFAULT_BASE_URL);
            if (baseUrl == null || baseUrl.trim().isEmpty()) baseUrl = DEFAULT_BASE_URL;
            if (!baseUrl.endsWith("/")) baseUrl += "/";

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(HttpLoggingInterceptor.class.getSimpleName(), message));
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
            return retrofit.create(QiscusRestService.class);
        }
    }
}
