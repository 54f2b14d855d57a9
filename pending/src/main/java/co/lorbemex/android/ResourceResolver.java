package co.lorbemex.android;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves content resources identified by a {@link Uri} or a string.
 */
public interface ResourceResolver {

    /**
     * Resolve the resource identified by a {@link Uri}.
     *
     * @param uri  the resource location.
     *
     * @return the {@link ResolvedResource}.
     */
    @NotNull
    ResolvedResource resolve(@Nullable Uri uri);

    /**
     * Resolve the resource identified by a string.
     *
     * @param content  the resource location.
     *
     * @return the {@link ResolvedResource}.
     */
    @NotNull
    ResolvedResource resolve(@Nullable String content);
}
