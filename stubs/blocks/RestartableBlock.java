package blocks;

/** Stand-in for kotlin internals (not built in): a suspend block that creates its continuation. */
public interface RestartableBlock {
    tasks.Resumable create(tasks.Resumable receiver, tasks.Resumable completion);
}
