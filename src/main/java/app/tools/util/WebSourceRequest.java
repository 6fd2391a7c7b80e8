package app.tools.util;

import util.DefaultExecutor;

/** The shared direct executor that ToolHelper.getDefaultInstance hands out. */
public final class WebSourceRequest extends DefaultExecutor {
    public static volatile WebSourceRequest instance;

    public WebSourceRequest(int kind) {
    }
}
