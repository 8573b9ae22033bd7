// Stand-in for the reader SDK.
package com.payne.reader;

import com.payne.connect.port.SerialPortHandle;
import com.payne.reader.bean.send.InventoryConfig;

public interface Reader {
    boolean connect(SerialPortHandle handle);
    boolean isConnected();
    void disconnect();
    void setInventoryConfig(InventoryConfig config);
    void startInventory(boolean loop);
    void stopInventory();
}
