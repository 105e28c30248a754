// Stand-in for the Bluetooth scanner SDK's message (com.scanner.scannersdk; a device SDK that no
// registry serves), posted through EventBus: type 106 = connected, 101 = a code read, its bytes in s.
package com.scanner.scannersdk.callback;

public class SdkMessage {
    public int type;
    public byte[] s;

    public SdkMessage(int type, byte[] s) {
        this.type = type;
        this.s = s;
    }
}
