package app.food;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import com.talnotec.increase.height.heightincrease.R;

/**
 * Sends the food search requests to the server set in the food_server_url setting instead of the
 * FatSecret address built into the client library.
 */
public final class FoodServerUrlRewriter implements HurlStack.UrlRewriter {
    public static final String FATSECRET_URL = "http://platform.fatsecret.com/rest/server.api";
    public final String serverUrl;

    public FoodServerUrlRewriter(Context context) {
        this.serverUrl = context.getString(R.string.food_server_url);
    }

    /** A started request queue whose requests go to the food server. */
    public static RequestQueue newQueue(Context context) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack(new FoodServerUrlRewriter(context))));
        queue.start();
        return queue;
    }

    @Override
    public String rewriteUrl(String originalUrl) {
        if (originalUrl.startsWith(FATSECRET_URL)) {
            return serverUrl + originalUrl.substring(FATSECRET_URL.length());
        }
        return originalUrl;
    }
}
