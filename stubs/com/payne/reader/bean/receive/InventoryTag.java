// Stand-in for the reader SDK.
package com.payne.reader.bean.receive;

public class InventoryTag {
    private final String epc;
    public InventoryTag(String epc) {
        this.epc = epc;
    }
    public String getEpc() {
        return epc;
    }
}
