package co.lorbemex.android

/** Response body of a smart action verification; its content is not read. */
class VerificationResult
