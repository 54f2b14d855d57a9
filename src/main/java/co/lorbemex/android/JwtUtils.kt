package co.lorbemex.android

import android.util.Base64

/** Checks the shape of a JWT and decodes its payload segment. */
object JwtUtils {
    @JvmStatic
    fun isValid(jwt: String?): Boolean {
        val parts = jwt?.split(".") ?: return false
        // Checks the shape only: "a.b.c" passes and "a..c" fails; the signature is not checked.
        return parts.size == 3 && parts[1].isNotEmpty()
    }

    @JvmStatic
    fun decodePayload(payload: String): String {
        // Takes the payload segment alone, as unpadded base64url, not the whole token.
        return String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
    }
}
