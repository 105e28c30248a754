/*
 * Maps each network mode to one byte and back; getFromByte scans the four constants and throws
 * when none carries the given byte.
 */
package com.bixolon.commonlib.setting.wlan.enums.wlaninfo.networkmode;

public enum NetworkMode {
    INFRA((byte) 0x00),
    AD_HOC((byte) 0x01),
    P2P((byte) 0x02),
    SOFT_AP((byte) 0x03);

    private byte byteValue;

    NetworkMode(byte value){this.byteValue = value;}

    public byte getByteValue() {
        return byteValue;
    }

    /**
     * For example 0x03 returns SOFT_AP, while 0x04 throws.
     */
    public static NetworkMode getFromByte(byte input) throws IllegalArgumentException{
        for(NetworkMode mode : values()){
            if(mode.byteValue == input)
                return mode;
        }

        throw new IllegalArgumentException("cannot found matched NetworkMode, input byte is : " + input);
    }
}
