package w1;

import java.util.List;

/** Stand-in for WorkManager (not built in): obfuscated WorkConstraintsCallback; f = all met, e = not met. */
public interface b_2 {
    void f(List workSpecIds);

    void e(List workSpecIds);
}
