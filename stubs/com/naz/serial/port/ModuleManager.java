// Stand-in for the handheld's UHF power switch; it always succeeds.
package com.naz.serial.port;

public class ModuleManager {
    public static ModuleManager newInstance() {
        return new ModuleManager();
    }
    public boolean setUHFStatus(boolean on) {
        return true;
    }
}
