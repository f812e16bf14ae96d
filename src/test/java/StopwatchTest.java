/*
 * Tests a stopwatch that measures time from its parent watch's elapsed value, using a parentless
 * watch as a hand-set clock and updating the watch under test after each clock move. The cases
 * cover pausing, resuming, repeated starts and pauses, reset, and chained watches freezing while
 * their parent is paused.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Drives watches from a parent whose elapsed the test sets, except on the system clock.

public class StopwatchTest
{
    /**
     * Never started; the tests write its elapsed field directly to move time.
     */
    private final Stopwatch clock = new Stopwatch( null );

    private final Stopwatch watch = new Stopwatch( clock );

    // Moves the test's clock to the given time and updates the watch.

    private void at( int time )
    {
        clock.elapsed = time;
        watch.updateElapsed();
    }

    @Test
    public void timesOnSystemClock() throws InterruptedException
    {
        final Stopwatch watch = new Stopwatch( null );
        watch.start();
        Thread.sleep( 50 );
        watch.updateElapsed();
        assertTrue( watch.elapsed >= 50 );
    }

    @Test
    public void pauseHoldsAndResumeLeavesPausedTimeOut()
    {
        // A pause before the first start is left out too.
        at( 900 );
        watch.pause();
        at( 1000 );
        watch.start();
        // The clock moves without an update, and the expected 100 shows that pause uses the time
        // at 1100 itself.
        clock.elapsed = 1100;
        watch.pause();
        at( 1300 );
        assertEquals( 100, watch.elapsed );
        watch.start();
        at( 1500 );
        // Running spans 1000 to 1100 and 1300 to 1500, so 100 plus 200 gives 300.
        assertEquals( 300, watch.elapsed );
        // Starting while running only updates elapsed.
        at( 1600 );
        watch.start();
        assertEquals( 400, watch.elapsed );
    }

    @Test
    public void secondPauseMovesPauseStart()
    {
        watch.start();
        at( 100 );
        watch.pause();
        at( 300 );
        watch.pause();
        at( 400 );
        watch.start();
        // Only 300 to 400 counts as paused, so 400 minus 100 gives 300.
        assertEquals( 300, watch.elapsed );
    }

    @Test
    public void resetStartsCountingAgain()
    {
        watch.start();
        at( 100 );
        watch.pause();
        at( 300 );
        watch.start();
        watch.reset();
        assertEquals( 0, watch.elapsed );
        at( 1000 );
        // After reset the watch stays at 0 until it is started again.
        assertEquals( 0, watch.elapsed );
        watch.start();
        at( 1100 );
        assertEquals( 100, watch.elapsed );
    }

    @Test
    public void pausingParentStopsChainedWatches()
    {
        final Stopwatch child = new Stopwatch( watch );
        final Stopwatch other = new Stopwatch( watch );
        watch.start();
        child.start();
        at( 100 );
        other.start();
        watch.pause();
        at( 500 );
        child.updateElapsed();
        other.updateElapsed();
        assertEquals( 100, child.elapsed );
        // Other started at 100 and its parent paused at once, so it holds 0 while child holds 100.
        assertEquals( 0, other.elapsed );
        watch.start();
        at( 600 );
        child.updateElapsed();
        other.updateElapsed();
        assertEquals( 200, child.elapsed );
        // Both gain the parent's 100 ms from 500 to 600.
        assertEquals( 100, other.elapsed );
    }
}
