// Stand-in for the uni-app runtime's native module base class. The runtime sets mUniSDKInstance.
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {

  public UniSDKInstance mUniSDKInstance;

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
