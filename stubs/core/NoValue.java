package core;

/** Stand-in for kotlin internals (not built in): kotlin.Unit; instance = the value. */
public final class NoValue {
    public static final NoValue instance = new NoValue();
}
