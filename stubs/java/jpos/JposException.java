// Stand-in for the printer SDK's jpos.JposException (no registry serves the SDK): a printer
// device error, with its UnifiedPOS error code.
package jpos;

public class JposException extends Exception {
    public JposException(int errorCode, String description) {
        super(description + " (error " + errorCode + ")");
    }
}
