package lambdas;

/** Stand-in for kotlin internals (not built in): a two-argument suspend block. */
public interface TwoArgFunction {
}
