/*
 * Pairs each EAP method with one byte and looks the method up again from that byte, throwing for
 * unknown values.
 */
package com.bixolon.commonlib.setting.wlan.enums.wlaninfo.eapMode;

public enum EapMode {
    PEAP((byte) 0x00),
    TTLS((byte) 0x01),
    TLS((byte) 0x02),
    LEAP((byte) 0x03),
    FAST((byte) 0x04);

    private final byte byteValue;

    EapMode(byte value){
        this.byteValue = value;
    }

    public byte getByteValue() {
        return byteValue;
    }

    /**
     * Values run 0x00 to 0x04 in declaration order, e.g. 0x03 gives LEAP; 0x05 or above throws.
     */
    public static EapMode getFromByte(byte input) throws IllegalArgumentException{
        for(EapMode mode : values()){
            if(mode.byteValue == input)
                return mode;
        }

        throw new IllegalArgumentException("cannot found matched EapMode, input byte is : " + input);
    }
}
