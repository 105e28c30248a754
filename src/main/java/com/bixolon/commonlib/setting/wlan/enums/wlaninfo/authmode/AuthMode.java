/*
 * Converts authentication modes to and from one byte; getFromByte inverts getByteValue and throws
 * for bytes without a constant.
 */
package com.bixolon.commonlib.setting.wlan.enums.wlaninfo.authmode;

public enum AuthMode {
    OPEN((byte) 0x00),
    SHARED((byte) 0x01),
    WPA1PSK((byte)0x02),
    WPA2PSD((byte) 0x03),
    WPA1EAP((byte) 0x04),
    WPA2EAP((byte)0x05);

    private final byte byteValue;

    AuthMode(byte value){
        this.byteValue = value;
    }

    public byte getByteValue() {
        return byteValue;
    }

    /**
     * Bytes 0x00 to 0x05 each map to one constant, e.g. 0x02 gives WPA1PSK; any other byte throws.
     */
    public static AuthMode getFromByte(byte input) throws IllegalArgumentException{
        for(AuthMode mode : values()){
            if(mode.byteValue == input)
                return mode;
        }

        throw new IllegalArgumentException("cannot found matched AuthMode, input byte is : " + input);
    }
}
