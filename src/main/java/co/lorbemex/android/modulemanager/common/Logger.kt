/*
 * Logging contract with five levels, each taking a message string plus a variable list of extra
 * arguments.
 */
package co.lorbemex.android.modulemanager.common

interface Logger {

    fun e(message: String, vararg args: Any)

    fun w(message: String, vararg args: Any)

    fun i(message: String, vararg args: Any)

    fun d(message: String, vararg args: Any)

    fun v(message: String, vararg args: Any)
}
