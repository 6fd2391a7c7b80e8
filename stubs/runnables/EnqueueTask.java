package runnables;

/** Stand-in for WorkManager (not built in): EnqueueRunnable; no work is stored here. */
public class EnqueueTask implements Runnable {
    public final scheduling.WorkChain chain;

    public EnqueueTask(scheduling.WorkChain chain) {
        this.chain = chain;
    }

    @Override
    public void run() {
        chain.enqueued = true;
    }
}
