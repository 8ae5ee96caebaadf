/*
 * Plain JUnit test of ExceptionSuppressor.suppress. A valid call must leave exception as the only
 * suppressed entry of cause, and a null for either argument must throw a NullPointerException
 * whose message names that parameter.
 */
package support.exceptions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExceptionSuppressorTest {
    @Test
    public void suppressAddsTheExceptionToTheCauseAndNamesANullArgument() {
        Exception cause = new Exception("cause");
        Exception exception = new Exception("exception");
        new ExceptionSuppressor().suppress(cause, exception);
        assertArrayEquals(new Throwable[] {exception}, cause.getSuppressed());

        assertTrue(assertThrows(NullPointerException.class, () -> new ExceptionSuppressor().suppress(null, exception))
                .getMessage().contains("cause"));
        assertTrue(assertThrows(NullPointerException.class, () -> new ExceptionSuppressor().suppress(cause, null))
                .getMessage().contains("exception"));
        // The two failed calls must not have added anything.
        assertEquals(1, cause.getSuppressed().length);
    }
}
