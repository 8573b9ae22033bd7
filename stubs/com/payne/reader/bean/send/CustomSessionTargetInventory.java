// Stand-in for the reader SDK.
package com.payne.reader.bean.send;

import com.payne.reader.bean.config.Session;

public class CustomSessionTargetInventory {
    public static class Builder {
        public Builder session(Session session) {
            return this;
        }
        public CustomSessionTargetInventory build() {
            return new CustomSessionTargetInventory();
        }
    }
}
