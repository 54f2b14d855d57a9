package co.lorbemex.android

/** Response body of a finished media upload; its content is not read. */
class UploadResult
