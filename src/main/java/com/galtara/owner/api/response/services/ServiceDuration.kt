/*
 * Pairs the one-time and recurring service kinds with the strings services and schedules.
 */
package com.galtara.owner.api.response.services

enum class ServiceDuration(val duration: String) {
  /**
   * These strings differ from the constant names, so name() and duration are not the same.
   */
  ONETIME("services"), RECURRING("schedules")
}
