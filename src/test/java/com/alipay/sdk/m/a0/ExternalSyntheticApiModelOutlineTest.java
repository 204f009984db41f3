/*
 * Robolectric tests for the static m overloads. Each test hands them fresh framework objects and
 * checks the result, or the object passed in, through the public Android API. They cover a
 * notification channel and group, two receiver registrations with flags, EXIF read from a stream,
 * and setters on bitmap options, window params and an edit text. Tests share no state; each builds
 * what it needs.
 */
package com.alipay.sdk.m.a0;

import static com.alipay.sdk.m.a0.b$$ExternalSyntheticApiModelOutline0.m;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.os.Looper;
import android.view.ActionMode;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalSyntheticApiModelOutlineTest {

  @Test
  public void channelAndGroupCarryWhatIsGiven() {
    // 4 is the value of NotificationManager.IMPORTANCE_HIGH, and the test expects getImportance to
    // give it back unchanged.
    NotificationChannel channel = m("push", "Push", 4);
    assertEquals("push", channel.getId());
    assertEquals("Push", channel.getName());
    assertEquals(4, channel.getImportance());
    NotificationChannelGroup group = m("news", "News");
    assertEquals("news", group.getId());
    assertEquals("News", group.getName());
  }

  @Test
  public void bothRegisterReceiverOverloadsDeliverABroadcast() {
    // get() without create() gives an Activity that never ran onCreate; here it serves only as a
    // Context to register on.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
    final List<String> received = new ArrayList<>();
    BroadcastReceiver receiver =
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            received.add(intent.getAction());
          }
        };
    // RECEIVER_NOT_EXPORTED still admits broadcasts sent by this same app, as both sendBroadcast
    // calls below are.
    int flag = Context.RECEIVER_NOT_EXPORTED;
    m(activity, receiver, new IntentFilter("one"), flag);
    m(activity, receiver, new IntentFilter("two"), null, null, flag);
    activity.sendBroadcast(new Intent("one"));
    activity.sendBroadcast(new Intent("two"));
    // Robolectric queues broadcasts on the main looper; until idle() runs it, onReceive has not
    // been called.
    shadowOf(Looper.getMainLooper()).idle();
    // List.of equality also checks order: one, then two, as sent.
    assertEquals(List.of("one", "two"), received);
  }

  @Test
  public void exifInterfaceReadsATagFromAStream() throws Exception {
    // JPEG start, APP1 "Exif", big-endian TIFF header, one IFD entry: Orientation, SHORT, 6.
    byte[] jpeg = {
      (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
      'M', 'M', 0, 42, 0, 0, 0, 8,
      0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0,
      0, 0, 0, 0, (byte) 0xFF, (byte) 0xD9
    };
    ExifInterface exif = m(new ByteArrayInputStream(jpeg));
    // getAttribute returns the value as text, so the orientation is compared with the string "6",
    // not a number.
    assertEquals("6", exif.getAttribute(ExifInterface.TAG_ORIENTATION));
  }

  @Test
  public void colourSpaceCutoutModeAndInsertionCallbackAreSet() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
    m(options, srgb);
    assertSame(srgb, options.inPreferredColorSpace);

    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    // 1 is WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
    m(params, 1);
    assertEquals(1, params.layoutInDisplayCutoutMode);

    DCEditText editText = new DCEditText(RuntimeEnvironment.getApplication());
    // A proxy that returns null for every call is a do-nothing Callback; it is never called, since
    // only identity is checked.
    ActionMode.Callback callback =
        (ActionMode.Callback)
            Proxy.newProxyInstance(
                getClass().getClassLoader(),
                new Class<?>[] {ActionMode.Callback.class},
                (proxy, method, args) -> null);
    m(editText, callback);
    assertSame(callback, editText.getCustomInsertionActionModeCallback());
  }
}
