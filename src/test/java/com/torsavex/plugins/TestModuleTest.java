/*
 * Robolectric tests that drive TestModule as the uni-app runtime would. Each test loads a fresh
 * module through UniHost onto a resumed host Activity and calls its JS methods directly. It then
 * checks what reaches the callback, the log, the toast or the started Activity.
 */
package com.torsavex.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestModuleTest {

  private Activity host;
  private TestModule module;
  /**
   * Collects every value a callback receives; answers::add fits UniJSCallback because its one
   * method takes a single Object.
   */
  private final List<Object> answers = new ArrayList<>();

  @Before
  public void load() throws Exception {
    // setupActivity creates, starts and resumes the host, so the module can start the native page
    // for a result from it.
    host = Robolectric.setupActivity(Activity.class);
    module = (TestModule) UniHost.load(host, "TestModule");
  }

  @Test
  public void testAsyncFuncAnswersTheCallbackAndOnlyLogsWithoutOne() {
    module.testAsyncFunc(new JSONObject(), answers::add);
    module.testAsyncFunc(new JSONObject(), null);
    assertEquals("[{\"code\":\"success\"}]", answers.toString());
    // Two log entries under the TestModule tag are expected from the two calls, while only the
    // first reaches answers.
    assertEquals(2, ShadowLog.getLogsForTag("TestModule").size());
  }

  @Test
  public void testSyncFuncReturnsItsCode() {
    assertEquals("{\"code\":\"successhahha\"}", module.testSyncFunc().toString());
  }

  @Test
  public void onlyAReplyTypedOnTheNativePageComesBackAsAToast() {
    module.gotoNativePage();
    // A null reply makes UniHost press Back, so the module gets RESULT_CANCELED and no Intent, and
    // no toast is expected.
    assertTrue(UniHost.answerNativePage(host, module, null).isFinishing());
    assertNull(ShadowToast.getLatestToast());
    module.gotoNativePage();
    assertTrue(UniHost.answerNativePage(host, module, "hello").isFinishing());
    assertEquals("原生页面返回:hello", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void gotoNativePageStartsNothingWithoutAnActivity() {
    Application app = RuntimeEnvironment.getApplication();
    // An Application Context replaces the host Activity, and the test expects the module to start
    // nothing from it.
    module.mUniSDKInstance = new UniSDKInstance(app);
    module.gotoNativePage();
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void openAliAuthSchemeAsksForTheOptionsAppid() {
    module.openAliAuthScheme(JSON.parseObject("{\"appid\":\"2021000000000000\"}"), answers::add);
    module.openAliAuthScheme(new JSONObject(), answers::add);
    JSONObject answer = (JSONObject) answers.get(0);
    assertEquals(9000, answer.getIntValue("code"));
    assertNotNull(answer.getString("state"));
    assertEquals("2021000000000000", answer.getJSONObject("data").getString("app_id"));
    // With no appid in the options, the test expects the text "null" in data.app_id rather than a
    // missing key.
    assertEquals("null", ((JSONObject) answers.get(1)).getJSONObject("data").getString("app_id"));
  }
}
