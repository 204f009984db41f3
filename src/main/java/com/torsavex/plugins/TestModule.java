/*
 * Exposes methods to uni-app JavaScript: two test calls that return a fixed code, one that opens
 * NativePageActivity for a result, and one that runs Alipay account authorization and passes the
 * outcome to a JS callback. gotoNativePage and onActivityResult must agree on REQUEST_CODE for the
 * returned "respond" extra to be shown. The Alipay result arrives asynchronously in an
 * OpenAuthTask callback, and bundleToJSON converts its bundle before it is handed back.
 */
package com.torsavex.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.OpenAuthTask;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TestModule extends UniModule {

  String TAG = "TestModule";
  /**
   * Static and writable, so changing it between starting the page and receiving its result would
   * make onActivityResult pass that result on to super.
   */
  public static int REQUEST_CODE = 1000; //原生页面返回数据的请求码

  /**
   * Answers only through the callback, and with a null callback the call just logs the options.
   */
  @UniJSMethod(uiThread = true)
  public void testAsyncFunc(JSONObject options, UniJSCallback callback) {
    Log.e(TAG, "testAsyncFunc--" + options);
    if (callback != null) {
      JSONObject data = new JSONObject();
      data.put("code", "success");
      callback.invoke(data);
    }
  }

  /**
   * Runs off the UI thread and hands its JSON back to JavaScript as the direct return value.
   */
  @UniJSMethod(uiThread = false)
  public JSONObject testSyncFunc() {
    JSONObject data = new JSONObject();
    data.put("code", "successhahha");
    return data;
  }

  /**
   * 打开一个原生页面
   */
  @UniJSMethod(uiThread = true)
  public void gotoNativePage() {
    // startActivityForResult exists only on Activity, so with any other context, or no instance,
    // nothing is opened.
    if (mUniSDKInstance != null && mUniSDKInstance.getContext() instanceof Activity) {
      Intent intent = new Intent(mUniSDKInstance.getContext(), NativePageActivity.class);
      ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, REQUEST_CODE);
    }
  }

  /**
   * 支付宝登录
   */
  @UniJSMethod(uiThread = true)
  public void openAliAuthScheme(JSONObject options, final UniJSCallback callback) {
    Log.e(TAG, "openAliAuthScheme--appid--" + options.getString("appid"));
    Map<String, String> bizParams = new HashMap<>();
    // The appid is concatenated unencoded into the query string of the auth URL.
    bizParams.put(
        "url",
        "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="+options.getString("appid")+"&scope=auth_user&state=init");

    // Held weakly so the pending callback does not keep the activity alive; if it has been
    // collected, the result is dropped and the JS callback is never invoked.
    final WeakReference<Activity> ctxRef =
        new WeakReference<Activity>((Activity) mUniSDKInstance.getContext());
    OpenAuthTask openAuthTask = new OpenAuthTask((Activity) mUniSDKInstance.getContext());
    openAuthTask.execute(
        "__alipaylcrauth__",
        OpenAuthTask.BizType.AccountAuth,
        bizParams,
        new OpenAuthTask.Callback() {
          @Override
          public void onResult(int resultCode, String memo, Bundle bundle) {
            Context context = ctxRef.get();
            Log.e(TAG, "s----" + memo);
            if (context != null) {
              Log.e(
                  TAG,
                  "支付宝登录返回----"
                      + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, memo, bundleToJSON(bundle)));
              if (callback != null) {
                JSONObject data = new JSONObject();
                // The JS side receives the numeric result code, the memo as state, and the bundle
                // as JSON, or null when the bundle is null.
                data.put("code", resultCode);
                data.put("state", memo);
                data.put("data", bundleToJSON(bundle));
                callback.invoke(data);
              }
            }
          }
        },
        true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Both the request code and the respond extra are required; a matching code without the extra
    // still falls through to super.
    if (requestCode == REQUEST_CODE && data != null && data.hasExtra("respond")) {
      Toast.makeText(
              mUniSDKInstance.getContext(), "原生页面返回:" + data.getStringExtra("respond"), Toast.LENGTH_LONG)
          .show();
      Log.e(TAG, "原生页面返回----" + data.getStringExtra("respond"));
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Copies each key with the value that Bundle.get returns, so a bundle holding auth_code set to
   * abc becomes {"auth_code":"abc"}.
   */
  private static JSONObject bundleToJSON(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    JSONObject json = new JSONObject();
    for (String key : bundle.keySet()) {
      json.put(key, bundle.get(key));
    }
    return json;
  }
}
