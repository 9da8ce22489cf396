// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served by any registry):
// an OkHttp interceptor that moves requests to another host at run time.
package me.jessyan.retrofiturlmanager;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A request may name a domain in its "Domain-Name" header (Retrofit's @Headers). The interceptor
 * removes that header and, when a URL is registered under the name (putDomain), or else when a
 * global domain is set, sends the request to that URL's scheme, host and port, keeping its own
 * path and query. Requests without the header go to the global domain when one is set. With
 * nothing registered, requests pass unchanged.
 */
public final class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the rewriting interceptor to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /**
     * Sends requests naming this domain to the URL's host.
     *
     * @throws IllegalArgumentException when the URL is not an http or https URL
     */
    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, parse(domainUrl));
    }

    /**
     * Sends every request without a registered domain to the URL's host; null stops it.
     *
     * @throws IllegalArgumentException when the URL is not an http or https URL
     */
    public void setGlobalDomain(String globalDomainUrl) {
        globalDomain = globalDomainUrl == null ? null : parse(globalDomainUrl);
    }

    private static HttpUrl parse(String url) {
        HttpUrl parsed = TextUtils.isEmpty(url) ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Not an http(s) URL: " + url);
        }
        return parsed;
    }

    /** The request as it will be sent: without the domain header, on the chosen host. */
    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        HttpUrl target = null;
        Request.Builder builder = request.newBuilder();
        if (name != null) {
            builder.removeHeader(DOMAIN_NAME);
            target = domains.get(name);
        }
        if (target == null) {
            target = globalDomain;
        }
        if (target != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            builder.url(url);
        }
        return builder.build();
    }
}
