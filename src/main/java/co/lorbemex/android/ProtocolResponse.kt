package co.lorbemex.android

/** Empty answer of a use case that only reports success or failure. */
open class ProtocolResponse : UseCase.Response
