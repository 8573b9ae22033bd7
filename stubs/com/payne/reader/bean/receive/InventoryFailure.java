// Stand-in for the reader SDK.
package com.payne.reader.bean.receive;

public class InventoryFailure {
}
