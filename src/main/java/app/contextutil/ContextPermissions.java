package app.contextutil;

import androidx.core.content.ContextCompat;

/** ContextCompat under the app's name; checkSelfPermission is inherited. */
public class ContextPermissions extends ContextCompat {
}
