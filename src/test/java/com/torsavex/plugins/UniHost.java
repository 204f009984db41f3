/*
 * Test helper standing in for the uni-app runtime: load builds a module from the plugin manifest,
 * and answerNativePage plays the page that module started and passes the result back to it.
 */
package com.torsavex.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONPath;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.common.UniModule;

import java.nio.file.Files;
import java.nio.file.Path;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Does the uni-app runtime's part, and the user's on the native page. */
final class UniHost {

  static UniModule load(Activity host, String name) throws Exception {
    String file = Files.readString(Path.of("src/main/assets/dcloud_uniplugins.json"));
    // Picks the class of every plugin entry with that name; getString(0) takes the first, and with
    // no match the array is empty and that call throws.
    JSONArray found = (JSONArray) JSONPath.extract(file, "$..plugins[name='" + name + "'].class");
    UniModule module =
        (UniModule) Class.forName(found.getString(0)).getDeclaredConstructor().newInstance();
    module.mUniSDKInstance = new UniSDKInstance(host);
    return module;
  }

  /** Opens the page that the host started, then sends the reply, or leaves with Back if null. */
  static NativePageActivity answerNativePage(Activity host, UniModule module, String reply) {
    // If the module started no Activity for result, started is null and the next line fails.
    ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
    NativePageActivity page =
        Robolectric.buildActivity(NativePageActivity.class, started.intent).setup().get();
    if (reply == null) {
      page.onBackPressed();
    } else {
      ((EditText) page.findViewById(android.R.id.edit)).setText(reply);
      page.findViewById(android.R.id.button1).performClick();
    }
    // After Back the result code is RESULT_CANCELED and the Intent null, and the module receives
    // them as they are.
    module.onActivityResult(
        started.requestCode, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    return page;
  }
}
