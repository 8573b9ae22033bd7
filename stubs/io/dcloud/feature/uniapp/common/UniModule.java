// Stand-in for the uni-app runtime.
package io.dcloud.feature.uniapp.common;

import android.content.Context;

public class UniModule {
    public Instance mUniSDKInstance;
    public interface Instance {
        Context getContext();
    }
}
