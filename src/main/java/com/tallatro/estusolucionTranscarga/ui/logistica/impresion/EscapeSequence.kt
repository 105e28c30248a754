/*
 * Builds printer control strings by putting a shared two-byte prefix before a short code chosen by
 * list position.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion

object EscapeSequence {
    /**
     * Declared var, so assigning it changes the prefix of every string built afterwards.
     */
    var ESCAPE_CHARACTERS = String(byteArrayOf(0x1B, 0x7C))

    /**
     * For example position 4 yields the prefix followed by "lA"; any position outside 0 to 33,
     * such as -1 or 34, returns an empty string with no prefix.
     */
    fun getString(selectedPosition: Int): String {
        val sequenceType = when (selectedPosition) {
            0 -> "N"
            1 -> "aM"
            2 -> "bM"
            3 -> "cM"
            4 -> "lA"
            5 -> "cA"
            6 -> "rA"
            7 -> "bC"
            8 -> "!bC"
            9 -> "uC"
            10 -> "!uC"
            11 -> "rvC"
            12 -> "!rvC"
            13 -> "1C"
            14 -> "2C"
            15 -> "3C"
            16 -> "4C"
            17 -> "1hC"
            18 -> "2hC"
            19 -> "3hC"
            20 -> "4hC"
            21 -> "5hC"
            22 -> "6hC"
            23 -> "7hC"
            24 -> "8hC"
            25 -> "1vC"
            26 -> "2vC"
            27 -> "3vC"
            28 -> "4vC"
            29 -> "5vC"
            30 -> "6vC"
            31 -> "7vC"
            32 -> "8vC"
            33 -> "dM"
            else -> return ""
        }
        val sequenceTypeWithEscapeCharacters = "$ESCAPE_CHARACTERS$sequenceType"
        return sequenceTypeWithEscapeCharacters
    }


}
