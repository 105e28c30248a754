/*
 * Pairs each encryption mode with one byte; getFromByte reverses getByteValue by scanning values()
 * and throws IllegalArgumentException when nothing matches.
 */
package com.bixolon.commonlib.setting.wlan.enums.wlaninfo.cryptomode;

public enum CryptoMode {
    NONE((byte) 0x00),
    WEP64_128((byte) 0x02),
    TKIP((byte) 0x03),
    AES((byte) 0x04),
    AES_TKIP((byte) 0x05);

    private final byte byteValue;

    CryptoMode(byte value){this.byteValue = value;}

    public byte getByteValue() {
        return byteValue;
    }

    /**
     * 0x01 has no constant, so getFromByte((byte) 0x01) throws rather than returning a
     * neighbouring mode.
     */
    public static CryptoMode getFromByte(byte input) throws IllegalArgumentException{
        for(CryptoMode mode : values()){
            if(mode.byteValue == input)
                return mode;
        }

        throw new IllegalArgumentException("cannot found matched CryptoMode, input byte is : " + input);
    }
}
