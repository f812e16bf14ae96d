// Runs a parent watch and a watch chained to it on the system clock, a line per step.

public class StopwatchExample
{
    public static void main( String[] args ) throws InterruptedException
    {
        final Stopwatch parent = new Stopwatch( null );
        // The child's time comes from the parent's elapsed, so pausing the parent also holds the
        // child.
        final Stopwatch child = new Stopwatch( parent );
        parent.start();
        child.start();
        step( "started", parent, child );
        parent.pause();
        step( "parent paused", parent, child );
        parent.start();
        step( "parent resumed", parent, child );
        child.reset();
        // Reset sets elapsed to 0 at once, so no update comes before printing.
        System.out.println( "child reset: child " + child.elapsed );
    }

    // Waits 100 ms, updates the parent then the child, and prints both.

    private static void step( String name, Stopwatch parent, Stopwatch child ) throws InterruptedException
    {
        Thread.sleep( 100 );
        // The parent goes first so the child reads this step's parent time.
        parent.updateElapsed();
        child.updateElapsed();
        System.out.println( name + ": parent " + parent.elapsed + " ms, child " + child.elapsed + " ms" );
    }
}
