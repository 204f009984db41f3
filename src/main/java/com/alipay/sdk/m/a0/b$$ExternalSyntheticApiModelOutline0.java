/*
 * Static helpers that each wrap one Android platform call or field assignment: building
 * notification channels and channel groups, registering broadcast receivers with a flags argument,
 * reading EXIF data from a stream, and setting options on bitmap decoding, window layout or an
 * edit text's insertion menu. Every method is named m, so the parameter types alone decide which
 * one a caller reaches.
 */
package com.alipay.sdk.m.a0;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.os.Handler;
import android.view.ActionMode;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.io.IOException;
import java.io.InputStream;

public final class b$$ExternalSyntheticApiModelOutline0 {

  public static NotificationChannel m(
      String channelId, CharSequence name, int importance) {
    return new NotificationChannel(channelId, name, importance);
  }

  public static NotificationChannelGroup m(
      String groupId, CharSequence name) {
    return new NotificationChannelGroup(groupId, name);
  }

  /**
   * Passes the result of registerReceiver straight back, which is the current sticky broadcast
   * matching the filter, or null if there is none.
   */
  public static Intent m(
      AppCompatActivity context, final BroadcastReceiver receiver, IntentFilter filter, int flag) {
    return context.registerReceiver(receiver, filter, flag);
  }

  public static Intent m(
      AppCompatActivity context,
      BroadcastReceiver receiver,
      IntentFilter filter,
      String broadcastPermission,
      Handler scheduler,
      int flag) {
    // The permission limits which senders can reach the receiver, and onReceive runs on the
    // Handler's thread rather than the main thread.
    return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flag);
  }

  public static ExifInterface m(InputStream inputStream) throws IOException {
    // Throws IOException if the stream cannot be read as image data.
    return new ExifInterface(inputStream);
  }

  public static void m() {}

  public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
    // Takes effect only for later decode calls made with these same options.
    options.inPreferredColorSpace = colorSpace;
  }

  public static void m(WindowManager.LayoutParams layoutParams, int mode) {
    // Only affects the window once these params are applied to it.
    layoutParams.layoutInDisplayCutoutMode = mode;
  }

  public static void m(DCEditText editText, ActionMode.Callback callback){
    editText.setCustomInsertionActionModeCallback(callback);
  }

  public static void m$1() {}

  public static void m$2() {}

}
