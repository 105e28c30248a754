// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapPrimitive: a text-only element of a
// reply; toString() is its text.
package org.ksoap2.serialization;

public class SoapPrimitive {
    private final String value;

    /**
     * Keeps only the text here, whereas ksoap2's SoapPrimitive also records the element's
     * namespace and name.
     */
    public SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
