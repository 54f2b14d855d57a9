/*
 * Holds one status string, which is serialized under the key "status".
 */
package co.lorbemex.android

class StatusRequest(@field:SerializedKey("status") private var status: String)
