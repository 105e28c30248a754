/*
 * Converts an enable, disable or not-supported flag to and from one byte; getFromByte undoes
 * getByteValue and throws for bytes without a constant.
 */
package com.bixolon.commonlib.setting.wlan.enums.wlaninfo.usesuppoorted;

public enum  UseSupported {
    DISABLE((byte)0x00),
    ENABLE((byte)0x01),
    NOT_SUPPORTED((byte)0x0a);

    private final byte byteValue;

    UseSupported(byte value){
        this.byteValue = value;
    }

    public byte getByteValue() {
        return byteValue;
    }

    /**
     * Accepts only 0x00, 0x01 and 0x0a; 0x02 throws.
     */
    public static UseSupported getFromByte(byte input) throws IllegalArgumentException{
        for(UseSupported mode : values()){
            if(mode.byteValue == input)
                return mode;
        }

        throw new IllegalArgumentException("cannot found matched UseSupported, input byte is : " + input);
    }


}
