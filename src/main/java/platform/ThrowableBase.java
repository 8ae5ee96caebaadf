/*
 * Abstract contract only; each subclass decides how the suppressed exception is recorded.
 */
package platform;

/**
 * Base of the exception helpers: adds one exception to another's suppressed list.
 */
public abstract class ThrowableBase {
    public abstract void suppress(Throwable cause, Throwable exception);
}
