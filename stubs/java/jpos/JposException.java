// Stand-in for the printer SDK's jpos.JposException (no registry serves the SDK): a printer
// device error.
package jpos;

public class JposException extends Exception {
    /**
     * Carries only a description here, whereas JavaPOS's JposException also carries an error code,
     * read by getErrorCode().
     */
    public JposException(String description) {
        super(description);
    }
}
