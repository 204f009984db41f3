// Stand-in for the Alipay SDK's auth task, a sign-in service that is not rebuilt here. It opens no
// app or page: it answers success with the query parameters of the request's "url".
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {

  public enum BizType {
    AccountAuth
  }

  public interface Callback {
    void onResult(int resultCode, String memo, Bundle bundle);
  }

  public OpenAuthTask(Activity activity) {}

  /**
   * Answers at once, ignoring scheme, bizType and isShowLoading; the real SDK answers after the
   * user acts in Alipay.
   */
  public void execute(
      String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
    Uri url = Uri.parse(params.get("url"));
    Bundle result = new Bundle();
    for (String name : url.getQueryParameterNames()) {
      result.putString(name, url.getQueryParameter(name));
    }
    callback.onResult(9000, "stand-in: auth granted", result); // 9000: the SDK's success code
  }
}
