/*
 * Registers one TaggedDelegate with Dispatcher's queue when the class is first initialized.
 */
package app.startup;

import app.camera.Backoff;
import app.camera.TaggedDelegate;

import app.tools.util.ToolHelper;

import dispatch.Dispatcher;

public abstract class BootstrapHolder {

    static {
        // Register a delegate with the default instance
        Dispatcher.INSTANCE.queue.register(
            ToolHelper.getDefaultInstance(),
            bootstrap = new TaggedDelegate(new Backoff(4), 10)
        );
    }

    /**
     * This field has no initializer, so the value set in the static block above stands; an
     * initializer would run after that block and replace the value.
     */
    public static volatile TaggedDelegate bootstrap;
}
