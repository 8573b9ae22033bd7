// Stand-in for the uni-app runtime.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invokeAndKeepAlive(Object data);
}
