/*
 * Single-method callback that receives a ResultData when a result is delivered.
 */
package app.camera;

public interface OnResultListener {
    void onResult(ResultData result);
}
