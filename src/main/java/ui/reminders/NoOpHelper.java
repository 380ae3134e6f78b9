/*
 * Holds one static method, noOp, that does nothing.
 */
package ui.reminders;

public final class NoOpHelper {
    public static void noOp() {
    }
    
    public NoOpHelper() {
        super();
    }
}
