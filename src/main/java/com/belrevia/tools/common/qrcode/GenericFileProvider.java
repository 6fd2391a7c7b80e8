/*
 * An empty subclass of the AndroidX FileProvider; all behaviour is inherited unchanged.
 */
package com.belrevia.tools.common.qrcode;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
