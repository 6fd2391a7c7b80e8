package n;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/** Obfuscated ArchTaskExecutor: m0 = getInstance, C2 = its delegate, D2 = the delegate's disk-IO executor. */
public class a_2 {
    private static final a_2 instance = new a_2();
    public final a_2 C2 = this;
    public final Executor D2 = ArchTaskExecutor.getIOThreadExecutor();

    public static a_2 m0() {
        return instance;
    }
}
