/*
 * Converts the IP configuration choice between its enum form and one byte, with getFromByte
 * undoing getByteValue.
 */
package com.bixolon.commonlib.setting.wlan.enums.wlaninfo.ipconfigmode;

public enum IpConfigMode {
    STATIC((byte) 0x00),
    DHCP((byte) 0x01);

    private final byte byteValue;

    IpConfigMode(byte value){
        this.byteValue = value;
    }

    public byte getByteValue() {
        return byteValue;
    }

    /**
     * Only 0x00 (STATIC) and 0x01 (DHCP) match; every other byte throws IllegalArgumentException.
     */
    public static IpConfigMode getFromByte(byte input) throws IllegalArgumentException{
        for(IpConfigMode mode : values()){
            if(mode.byteValue == input)
                return mode;
        }

        throw new IllegalArgumentException("cannot found matched IpConfigMode, input byte is : " + input);
    }
}
