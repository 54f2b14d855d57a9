/*
 * Supplies a file on request; getFile may return null, so callers must check.
 */
package co.lorbemex.android;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface TempFileProvider {

    @Nullable
    File getFile();
}
