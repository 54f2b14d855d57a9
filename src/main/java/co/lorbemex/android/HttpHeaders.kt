/*
 * Response headers keyed by name, each holding every value; empty by default.
 */
package co.lorbemex.android

class HttpHeaders(var headers: Map<String, List<String>> = HashMap())
