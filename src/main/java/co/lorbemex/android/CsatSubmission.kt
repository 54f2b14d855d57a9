package co.lorbemex.android

/** Request body of a CSAT rating with its optional feedback text. */
class CsatSubmission(@SerializedKey("rating") private var rating: Int,
                     @SerializedKey("feedback") private var feedback: String?)
