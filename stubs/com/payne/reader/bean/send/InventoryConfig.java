// Stand-in for the reader SDK.
package com.payne.reader.bean.send;

import com.payne.reader.bean.receive.InventoryFailure;
import com.payne.reader.bean.receive.InventoryTag;
import com.payne.reader.bean.receive.InventoryTagEnd;

import java.util.function.Consumer;

public class InventoryConfig {
    public Consumer<InventoryTag> onInventoryTagSuccess;
    public static class Builder {
        private final InventoryConfig config = new InventoryConfig();
        public Builder setInventory(CustomSessionTargetInventory inventory) {
            return this;
        }
        public Builder setOnInventoryTagSuccess(Consumer<InventoryTag> listener) {
            config.onInventoryTagSuccess = listener;
            return this;
        }
        public Builder setOnInventoryTagEndSuccess(Consumer<InventoryTagEnd> listener) {
            return this;
        }
        public Builder setOnFailure(Consumer<InventoryFailure> listener) {
            return this;
        }
        public InventoryConfig build() {
            return config;
        }
    }
}
