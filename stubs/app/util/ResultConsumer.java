package app.util;

import androidx.core.util.Consumer;

/** androidx.core.util.Consumer under its readable name. */
public interface ResultConsumer extends Consumer {
}
