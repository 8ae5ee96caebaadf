/*
 * Guards arguments: a null value throws at once, and the message names the parameter, as in
 * "Parameter cause is null" for the name cause.
 */
package checks;

/**
 * Argument checks.
 */
public final class NullCheck {
    /**
     * Throws a NullPointerException naming the parameter when the value is null.
     */
    public static void check(final Object value, final String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }
}
