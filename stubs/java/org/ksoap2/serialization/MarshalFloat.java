// Stand-in for ksoap2-android's org.ksoap2.serialization.MarshalFloat. This stand-in's envelope
// writes every number as its decimal text, so registering has nothing left to add.
package org.ksoap2.serialization;

public class MarshalFloat {
    public void register(SoapSerializationEnvelope envelope) {
    }
}
