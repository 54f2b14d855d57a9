package co.lorbemex.android

/** The screens and services of the SDK name the use case executor UseCaseHandler. */
typealias UseCaseHandler = UseCaseExecutor
