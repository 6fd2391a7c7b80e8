/*
 * Hands a row's width and height, in pixels or as MATCH_PARENT or WRAP_CONTENT, to
 * RecyclerView.LayoutParams.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.LayoutParams of a list row. */
public class RowLayoutParams extends RecyclerView.LayoutParams {

    public RowLayoutParams(int width, int height) {
        super(width, height);
    }
}
