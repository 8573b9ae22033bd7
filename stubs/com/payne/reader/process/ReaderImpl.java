// Stand-in for the reader SDK and the reader; uhf.tags lists the EPCs in its field.
package com.payne.reader.process;

import android.os.Handler;
import android.os.Looper;

import com.payne.connect.port.SerialPortHandle;
import com.payne.reader.Reader;
import com.payne.reader.bean.config.AntennaCount;
import com.payne.reader.bean.receive.InventoryTag;
import com.payne.reader.bean.send.InventoryConfig;

public class ReaderImpl implements Reader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;
    private InventoryConfig config;
    public static Reader create(AntennaCount antennaCount) {
        return new ReaderImpl();
    }
    public boolean connect(SerialPortHandle handle) {
        return connected = true;
    }
    public boolean isConnected() {
        return connected;
    }
    public void disconnect() {
        connected = false;
        stopInventory();
    }
    public void setInventoryConfig(InventoryConfig config) {
        this.config = config;
    }
    public void startInventory(boolean loop) {
        handler.postDelayed(() -> {
            for (String epc : System.getProperty("uhf.tags", "").split(",")) {
                if (!epc.isEmpty()) {
                    config.onInventoryTagSuccess.accept(new InventoryTag(epc));
                }
            }
            if (loop) {
                startInventory(true);
            }
        }, 100);
    }
    public void stopInventory() {
        handler.removeCallbacksAndMessages(null);
    }
}
