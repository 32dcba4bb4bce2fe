/*
 * Subclasses FileProvider with no overrides, so all behavior comes from the library class.
 */
package com.quavoza.www.chat.utils;

import androidx.core.content.FileProvider;

public class TUIKitFileProvider extends FileProvider {
}
