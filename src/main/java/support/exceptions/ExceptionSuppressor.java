/*
 * Attaches one throwable to another as suppressed, after passing both to NullCheck.check with
 * their parameter names.
 */
package support.exceptions;

import checks.NullCheck;

import platform.ThrowableBase;

public class ExceptionSuppressor extends ThrowableBase
{
  /**
   * Performs exception suppression
   */
  @Override
  public final void suppress(Throwable cause, Throwable exception)
  {
    NullCheck.check(cause, "cause");
    NullCheck.check(exception, "exception");

    cause.addSuppressed(exception);
  }
}
