// Stand-in for the reader SDK.
package com.payne.connect.port;

public class SerialPortHandle {
    public SerialPortHandle(String path, int baudRate) {
    }
}
