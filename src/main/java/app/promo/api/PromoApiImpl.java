/*
 * Fetches promo listings with Volley and turns each JSON entry into a PromoApp handed to a
 * PromoCallback. fetchPromos picks the endpoint by type, clears the queue cache and posts a
 * request whose response goes to handlePromoResponse, which runs handleResponse inside an RxJava
 * Observable on the current thread. handleResponse calls parseItems, which maps each object of the
 * "application" array with parseAdItem for hot and exit or parseAppItem otherwise, dropping
 * entries that fail, then passes each result through deliverItem before onDone. fetchAdById and
 * fetchHotExitById send GETs whose replies and errors are discarded.
 */
package app.promo.api;

import android.content.Context;

import app.promo.core.callback.PromoCallback;
import app.promo.callback.PromoObserver;
import app.promo.model.PromoApp;
import app.util.AppUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PromoApiImpl
    implements PromoApi {

  // The promo server's address; runs and tests point it elsewhere (e.g. a local stand-in).
  public static String baseUrl = "https://promo-server.example/androidpromo/json/";

  /**
   * Used only to look up the request queue through AppUtils on each call.
   */
  public final Context context;

  public PromoApiImpl(Context context) {
    this.context = context;
  }

  @Override
  public void fetchAdById(int adId) {
    // The id goes into the query string as a decimal int, e.g. adId 42 gives
    // getalladv.php?ad_id=42 after baseUrl; the reply and any error are dropped by the no-op
    // listeners.
    String url = baseUrl + "getalladv.php?ad_id=" + adId;
    StringRequest request =
        new StringRequest(Request.Method.GET, url, NoOpStringListener.INSTANCE,
            NoOpErrorListener.INSTANCE);
    RequestQueue queue = AppUtils.getRequestQueue(context);
    queue.add(request);
  }

  @Override
  public void fetchHotExitById(int adId) {
    // Same GET as fetchAdById but against gethotexit.php; the queue's cache and the request's
    // default retry policy are left as they are.
    String url = baseUrl + "gethotexit.php?ad_id=" + adId;
    StringRequest request =
        new StringRequest(Request.Method.GET, url, NoOpStringListener.INSTANCE,
            NoOpErrorListener.INSTANCE);
    RequestQueue queue = AppUtils.getRequestQueue(context);
    queue.add(request);
  }

  @Override
  public void fetchPromos(String type, PromoCallback callback) {
    RequestQueue queue = AppUtils.getRequestQueue(context);

    String url;
    // A null type throws NullPointerException here, before any request is queued. E.g. "exit"
    // gives gethotexit.php?type=exit, while "game" gives getalladv.php?ad_type=game.
    switch (type) {
      case "hot":
      case "exit":
        url = baseUrl + "gethotexit.php?type=" + type;
        break;

      default:
        url = baseUrl + "getalladv.php?ad_type=" + type;
        break;
    }
    Timber.d("Promo url : %s", url);
    Timber.d("Promo type : %s", type);

    // POST with a null JSON body; the success lambda keeps type and callback so the same type
    // selects the parser later. Failures go to EmptyErrorListener, so the callback then receives
    // neither items nor onDone.
    Request<JSONObject> request =
        new JsonObjectRequest(Request.Method.POST, url, null, response -> handlePromoResponse(type, callback, response),
            EmptyErrorListener.INSTANCE);

    // Clear the queue's disk cache.
    queue.getCache().clear();

    // 30000 ms initial timeout with Volley's default retry count and backoff multiplier; the
    // policy is set before add() so the queued request uses it.
    DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    request.setRetryPolicy(policy);
    queue.add(request);
  }

  // Handles a promo response by parsing it in a reactive stream.
  public void handlePromoResponse(String type, PromoCallback callback, JSONObject response) {
    // subscribeOn(trampoline) runs the create block on the calling thread, so parsing and every
    // callback happen synchronously on the thread delivering the response. A JSONException from
    // handleResponse is caught by Observable.create and passed to PromoObserver's onError;
    // handleResponse neither emits nor completes, so the observer gets at most that error.
    Observable.create(emitter -> handleResponse(response, type, callback, emitter))
        .subscribeOn(Schedulers.trampoline())
        .subscribe(new PromoObserver<>());
  }

  // Parses the response and delivers every item to the callback
  public void handleResponse(JSONObject response, String type, PromoCallback callback,
                              ObservableEmitter emitter)
      throws JSONException {
    Timber.d("Response : %s", response);
    // If parseItems throws, no item is delivered and onDone is not called; an empty array
    // still reaches onDone.
    List<PromoApp> items = parseItems(type, response);
    // Items reach the callback in array order, each through deliverItem, and only after the whole
    // array has been parsed.
    items.forEach(item -> deliverItem(callback, item));
    callback.onDone();
  }

  // parse items based on type
  public final List<PromoApp> parseItems(
      String type, JSONObject response)
      throws JSONException {
    List<PromoApp> items;
    // Both branches read the same "application" array and differ only in the per-entry parser;
    // getJSONArray throws if the key is missing or not an array. Elements that are not objects, or
    // that lack a required key, become null and are filtered out, so for [A, 5, B without "ad_id"]
    // the list holds only A.
    switch (type) {
      case "hot":
      case "exit":
        JSONArray hotItems = response.getJSONArray("application");
        items = IntStream.range(0, hotItems.length())
            .mapToObj(index -> getJsonObjectAt(hotItems, index))
            .filter(Objects::nonNull)
            .map(item -> parseAdItem(item, type))
            .filter(Objects::nonNull)
            .collect(Collectors.toList());
        break;

      default:
        JSONArray jsonArray = response.getJSONArray("application");
        items = IntStream.range(0, jsonArray.length())
            .mapToObj(index -> getJsonObjectAt(jsonArray, index))
            .filter(Objects::nonNull)
            .map(item -> parseAppItem(item, type))
            .filter(Objects::nonNull)
            .collect(Collectors.toList());
        break;
    }
    return items;
  }

  // Builds a PromoApp from a full app entry
  public final PromoApp parseAppItem(JSONObject item, String type) {
    PromoApp child = null;
    // Every key is required: the first missing or mistyped one throws, the half-filled object is
    // discarded and null is returned for parseItems to drop. The key "account name" contains a
    // space and must match the server's key exactly.
    try {
      child = new PromoApp();
      child.appName = item.getString("app_name");
      child.appDescription = item.getString("app_description");
      child.imageUrl = item.getString("image");
      child.featureUrl = item.getString("featured");
      child.packageName = item.getString("url");
      child.accountName = item.getString("account name");
      child.adId = item.getInt("ad_id");
      child.type = type;
    } catch (JSONException error) {
      error.printStackTrace();
      child = null;
    }
    return child;
  }

  // Builds a PromoApp from a hot or exit entry
  public final PromoApp parseAdItem(JSONObject item, String type) {
    PromoApp child = null;
    // Hot and exit entries take their name from "label" and carry no description or featured
    // image, so those PromoApp fields are left unset.
    try {
      child = new PromoApp();
      child.packageName = item.getString("url");
      child.imageUrl = item.getString("image");
      child.appName = item.getString("label");

      child.adId = item.getInt("ad_id");
      child.accountName = item.getString("account name");
      child.type = type;
    } catch (JSONException error) {
      error.printStackTrace();
      child = null;
    }
    return child;
  }

  // Extract JsonObject from JsonArray by position
  public final JSONObject getJsonObjectAt(JSONArray jsonArray, int i) {
    JSONObject jsonObject = null;
    try {
      // Throws, and so yields null after printing the stack trace, when the element at i is not a
      // JSONObject; parseItems drops that null.
      jsonObject = jsonArray.getJSONObject(i);
    } catch (JSONException error) {
      error.printStackTrace();
    }
    return jsonObject;
  }

  // Deliver callback items
  public static void deliverItem(PromoCallback callback, PromoApp value) {
    // Logs the item via its toString, then hands it to onPromoApp; called once per parsed item,
    // before onDone.
    Timber.d("Downloaded promo : %s", value);
    callback.onPromoApp(value);
  }
}
