/*
 * Declares an app-specific FileProvider subclass with no added behavior.
 */
package com.quavoza.www;

import androidx.core.content.FileProvider;

public class QumiFileProvider extends FileProvider {
}
