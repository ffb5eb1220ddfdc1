/*
 * Checks that running a CursorCloseTask with a null dispatcher invokes the first callback exactly
 * once and leaves the second uncalled.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CursorCloseTaskTest {
    @Test
    public void runHandsControlBackThroughTheFirstCallbackOnly() {
        int[] calls = new int[2];
        BridgedObject.Callback[] callbacks = {() -> calls[0]++, () -> calls[1]++};
        new CursorCloseTask(null, callbacks).run();
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
    }
}
