/*
 * Executor whose mode picks where a command runs: mode 0 runs it on the calling thread, and any
 * other value passes it to the executor reached through n.a_2.
 */
package app.ads.measurement;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int mode; // 0 = run inline, otherwise hand off to a shared executor

    public DispatchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0: {
                // In inline mode the command has finished before execute returns.
                command.run();
                break;
            }
            default: {
                n.a_2.m0().C2.D2.execute(command);
                break;
            }
        }
    }
}
