// Stand-in for the reader SDK.
package com.payne.reader.bean.config;

public enum AntennaCount {
    SIXTEEN_CHANNELS
}
