/*
 * Maps each PEM file kind to its command byte and back; getFromCmdByte inverts getCmdType and
 * throws IllegalArgumentException for any other byte.
 */
package com.bixolon.commonlib.setting.wlan.enums.certificate.pemfiletype;

public enum PemFileType {

    CA((byte) 0x81),
    CLIENT_KEY((byte)0x82),
    CLIENT_CERT((byte)0x83);

    private final byte cmdType;

    PemFileType(byte cmdType){
        this.cmdType    = cmdType;
    }

    public byte getCmdType() {
        return cmdType;
    }

    public static PemFileType getFromCmdByte(byte input) throws IllegalArgumentException{
        for(PemFileType type : values()){
            if(type.cmdType == input)
                return type;
        }

        // Java bytes are signed, so an unmatched 0x84 is reported here as -124.
        throw new IllegalArgumentException("cannot found matched PemFileType, input byte is : " + input);
    }

}
