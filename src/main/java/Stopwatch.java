import java.util.Random;

// Measures elapsed time in milliseconds, excluding time spent paused.
//
// This class can be chained so as to regard another Stopwatch's elapsed time as its own current time. In this way, you can pause and resume from a collection of objects all at the same pace.

public final class Stopwatch
{
    // Current value of the stopwatch, in milliseconds.

    public int elapsed; 

    // The time recorded when the watch was paused.
    private long pauseStart;

    // The time value at which this instance of timer was started.
    private long startTime;

    // Total time in milliseconds the watch has spent paused.
    private long pausedTotal;

    // States: 0 - uninitalized 1- running 2 - paused.
    private int state = 0;

    // What clock this Stopwatch uses to keep time. If clock is null, use System.currentTimeMillis; otherwise, use clock.elapsed.
    private Stopwatch clock;

    // Allow chaining.

    public Stopwatch( Stopwatch clock )
    {
        this.clock = clock; 
    }

    // Start or resume the watch. If it is already running, this method does nothing except updateElapsed().

    public final void start()
    {
        final long now = currentTime();

        switch( state ) {
            // Only the first start or pause sets startTime.
            case 0: startTime = now; break;
            // Resuming adds the pause's length so paused time is excluded.
            case 2: pausedTotal += ( now - pauseStart ); break;
        }
        state = 1;
        updateElapsed();
    }

    // Pausing the watch changes state to 2. If called while already paused, the pause start is moved to the current time.

    public final void pause()
    {
        // Elapsed is captured up to the pause, since updateElapsed leaves it unchanged while
        // paused.
        updateElapsed();
        pauseStart = currentTime();
        if( state == 0 ) {
            startTime = pauseStart;
        }
        state = 2;
    }

    // Flush out the watch's fields. It's state will now be "uninitialized".
    
    public final void reset()
    {
        elapsed = 0;
        pauseStart = 0L;
        startTime = 0L;
        pausedTotal = 0L;
        state = 0;
    }

    // Update the elapsed value to the current time, as verified by currentTime(). This accounts for time paused.
    
    public final void updateElapsed()
    {
        if( state == 1 ) {
            // Elapsed is time since start minus total paused time; starting at 1000, pausing for
            // 200 in total, and reading at 1500 gives 300.
            elapsed = (int) ( currentTime() - ( startTime + pausedTotal ) );
        }
    }
    
    // The current time, in milliseconds. If clock is not present, use System milliseconds; otherwise, use clock's elapsed value.
    
    private final long currentTime()
    {
        // A chained watch only sees the parent's last stored elapsed, so the parent's
        // updateElapsed must run first.
        return ( clock == null ) ? System.currentTimeMillis() : clock.elapsed;
    }
    
    public static Random random = new Random();
}
