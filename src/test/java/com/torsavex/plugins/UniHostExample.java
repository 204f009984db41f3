/*
 * Prints rather than checks: each JS call, its return value, callback answers and module logs go
 * to standard output, and nothing is asserted. answerNativePage must follow gotoNativePage, since
 * it reads the Activity that call started.
 */
package com.torsavex.plugins;

import android.app.Activity;

import com.alibaba.fastjson.JSON;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start: a host Activity loads TestModule and calls its JS methods as the app's JavaScript does. */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {

  private static final UniJSCallback PRINT = data -> System.out.println("  callback <- " + data);

  @Test
  public void run() throws Exception {
    // Routes android.util.Log output to standard output, so the module's log lines appear between
    // the printed calls.
    ShadowLog.stream = System.out;
    Activity host = Robolectric.setupActivity(Activity.class);
    UniModule module = UniHost.load(host, "TestModule");
    call(module, "testAsyncFunc", JSON.parseObject("{\"name\":\"uni\"}"), PRINT);
    call(module, "testSyncFunc");
    call(module, "gotoNativePage");

    System.out.println("NativePageActivity: types 你好, presses the button");
    UniHost.answerNativePage(host, module, "你好");
    System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());

    call(module, "openAliAuthScheme", JSON.parseObject("{\"appid\":\"2021000000000000\"}"), PRINT);
  }

  private static void call(UniModule module, String name, Object... args) throws Exception {
    // Arrays.toString prints PRINT with its default toString; replacing that text shows the word
    // callback instead.
    System.out.println("JS -> " + name + Arrays.toString(args).replace(PRINT.toString(), "callback"));
    // Only public methods are seen; each one with this name and the mark is invoked with the same
    // arguments.
    for (Method method : module.getClass().getMethods()) {
      if (method.getName().equals(name) && method.isAnnotationPresent(UniJSMethod.class)) {
        Object result = method.invoke(module, args);
        // invoke gives null for void methods, so those print nothing.
        if (method.getReturnType() != void.class) {
          System.out.println("  returns <- " + result);
        }
      }
    }
  }
}
