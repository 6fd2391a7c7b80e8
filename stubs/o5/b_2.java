package o5;

/** Stand-in for Kotlin's KClass (Kotlin is not in the build). */
public interface b_2 {
}
