/*
 * Holds the single P2P connection mode, PCB, and its byte; getFromByte returns PCB for 0x00 and
 * throws IllegalArgumentException for every other byte.
 */
package com.bixolon.commonlib.setting.wlan.enums.wlaninfo.p2pmode;

public enum P2pConnectionMode {
    PCB((byte)0x00);


    private final byte byteValue;

    P2pConnectionMode(byte value){
        byteValue = value;
    }

    public byte getByteValue() {
        return byteValue;
    }

    /**
     * With one constant the loop checks a single value, so any nonzero input fails.
     */
    public static P2pConnectionMode getFromByte(byte input) throws IllegalArgumentException{
        for(P2pConnectionMode mode : values()){
            if(mode.byteValue == input)
                return mode;
        }

        throw new IllegalArgumentException("cannot found matched P2pConnectionMode, input byte is : " + input);
    }
}
