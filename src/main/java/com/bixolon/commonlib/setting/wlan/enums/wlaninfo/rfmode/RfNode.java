/*
 * Maps each radio band setting to one byte and back; getFromByte scans the constants and throws
 * IllegalArgumentException when no byte matches.
 */
package com.bixolon.commonlib.setting.wlan.enums.wlaninfo.rfmode;

public enum RfNode {
    RF_2_4((byte) 0x00),
    RF_5((byte) 0x01),
    RF_2_4_PRIORITY_AND_5_DUAL((byte) 0x02),//2.4 ghz priority & 5 ghz secondary interface(2.4 priority)
    RF_2_4_AND_5_PRIORITY((byte) 0x03),//2.4 ghz & 5 ghz priority
    /**
     * 0x0a breaks the run 0x00 to 0x03, so getFromByte compares each constant instead of indexing
     * values(), and bytes 0x04 to 0x09 throw.
     */
    NOT_SUPPORTED((byte) 0x0a);

    private final byte byteValue;

    RfNode(byte value){
        this.byteValue = value;
    }

    public byte getByteValue() {
        return byteValue;
    }

    public static RfNode getFromByte(byte input) throws IllegalArgumentException{
        for(RfNode mode : values()){
            if(mode.byteValue == input)
                return mode;
        }

        throw new IllegalArgumentException("cannot found matched RfNode, input byte is : " + input);
    }
}
