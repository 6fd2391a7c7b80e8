package support;

/** Stand-in for sqlite-framework (not built in): a simple SQL query. */
public class QueryHolder {
    public final String sql;

    public QueryHolder(String sql, int kind) {
        this.sql = sql;
    }
}
